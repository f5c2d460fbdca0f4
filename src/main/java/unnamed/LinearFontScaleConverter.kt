package unnamed

/**
 * With fontScale 1.5, scale(10) gives 15 and unscale(15) gives 10.
 */
data class LinearFontScaleConverter(val fontScale: Float) : SpToPxConverter {

    // Reverses the font scaling
    override fun unscale(valuePx: Float): Float = valuePx / fontScale

    // Applies the font scaling
    override fun scale(valuePx: Float): Float = valuePx * fontScale
}
