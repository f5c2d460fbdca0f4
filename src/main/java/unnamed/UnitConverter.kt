package unnamed

object UnitConverter {
    /**
     * Throws unless sp carries the type tagged 4294967296L.
     */
    fun spToPx(sp: Long, density: DensityInfo): Float {
        if (!TextUnitTypes.isSameType(TextUnitValues.typeOf(sp), 4294967296L)) {
            ErrorHelpers.throwIllegalStateException("Only Sp can convert to Px")
        }
        val scaleKeys = FontScaleConverters.scaleKeys
        // From font scale 1.03 upward a lookup table may replace linear scaling. Without a table,
        // scale 1.5 and 10 give 15.
        if (density.fontScale >= 1.03f) {
            val lookupTable = FontScaleConverters.forScale(density.fontScale)
            val value = TextUnitValues.rawValue(sp)
            return if (lookupTable == null) density.fontScale * value else lookupTable.convertSpToDp(value)
        }
        val value = TextUnitValues.rawValue(sp)
        return density.fontScale * value
    }

    /**
     * The inverse of spToPx: with scale 2 and no table, 30 px gives 15.
     */
    fun pxToSp(px: Float, density: DensityInfo): Long = TextUnitPacking.pack(
        kotlin.run {
            val scaleKeys = FontScaleConverters.scaleKeys
            val isFontScale =
                density.fontScale >= 1.03f

            if (isFontScale) {
                val lookupTable = FontScaleConverters.forScale(density.fontScale)
                if (lookupTable != null) {
                    lookupTable.convertDpToSp(px)
                } else {
                    px / density.fontScale
                }
            } else {
                px / density.fontScale
            }
        },
        4294967296L
    )

    /** Dp to whole pixels, rounded; an infinite size stays Constraints.Infinity. */
    fun dpToRoundedPx(dp: Float, density: DensityInfo): Int {
        val px = dp * density.density
        return if (px.isInfinite()) Int.MAX_VALUE else kotlin.math.round(px).toInt()
    }

    /** A packed DpSize to the packed Size in pixels; unspecified stays unspecified. */
    fun dpSizeToSize(size: Long, density: DensityInfo): Long =
        if (size == UNSPECIFIED_SIZE) size else packFloats(unpackFirst(size) * density.density, unpackSecond(size) * density.density)

    /** A packed Size in pixels to the packed DpSize; unspecified stays unspecified. */
    fun sizeToDpSize(size: Long, density: DensityInfo): Long =
        if (size == UNSPECIFIED_SIZE) size else packFloats(unpackFirst(size) / density.density, unpackSecond(size) / density.density)

    // Sizes pack width in the upper and height in the lower 32 bits as float bits; NaN by NaN is unspecified.
    private const val UNSPECIFIED_SIZE = 0x7FC000007FC00000L

    private fun unpackFirst(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun unpackSecond(packed: Long): Float = Float.fromBits(packed.toInt())

    private fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
