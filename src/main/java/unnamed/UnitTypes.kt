package unnamed

/** Compares TextUnit types by their raw values (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified). */
object UnitTypes {
    @JvmStatic
    fun same(type: Long, other: Long): Boolean = type == other
}
