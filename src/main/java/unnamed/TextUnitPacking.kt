package unnamed

/** Packs a text unit as Compose's TextUnit holds it: the unit type in the high bits, the value's float bits low. */
object TextUnitPacking {
    @JvmStatic
    fun pack(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
