package unnamed

/** Compares two int codes (the compiled form of a value class's equality). */
object IntCompare {
    @JvmStatic
    fun isEqual(value: Int, other: Int): Boolean = value == other
}
