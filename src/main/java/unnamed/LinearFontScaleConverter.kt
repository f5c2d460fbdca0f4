package unnamed

/**
 * With fontScale 1.5, convertSpToDp(10) gives 15 and convertDpToSp(15) gives 10.
 */
data class LinearFontScaleConverter(val fontScale: Float) : SpToPxConverter {

    // Reverses the font scaling
    override fun convertDpToSp(valuePx: Float): Float = valuePx / fontScale

    // Applies the font scaling
    override fun convertSpToDp(valuePx: Float): Float = valuePx * fontScale
}
