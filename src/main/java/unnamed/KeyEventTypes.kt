package unnamed

/** Compares Compose key event types as their codes (KeyEventUtils3: 2 key down, 1 key up, 0 unknown). */
object KeyEventTypes {
    @JvmStatic
    fun isType(type: Int, other: Int): Boolean = type == other

    @JvmStatic
    fun isSame(type: Int, other: Int): Boolean = type == other

    @JvmStatic
    fun sameType(type: Int, other: Int): Boolean = type == other
}
