package unnamed

/** Compares packed text unit types (0 unspecified, 1 shl 32 sp, 2 shl 32 em). */
object TextUnitTypes {
    @JvmStatic fun isEqual(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun isSameType(first: Long, second: Long): Boolean = first == second
}
