package unnamed

/** Compares key event types (Compose's KeyEventType values: 1 = key up, 2 = key down). */
object KeyActionTypes {
    fun sameType(type: Int, other: Int): Boolean = type == other

    fun matches(type: Int, other: Int): Boolean = sameType(type, other)
}

/** The same comparisons under the name the numeric field's key handler uses. */
typealias KeyActionType = KeyActionTypes
