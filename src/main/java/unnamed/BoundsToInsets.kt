/*
 * Converts the packed value into ColorSpaceConstants.conversionSpace and returns its channels
 * reordered as alpha, red, green, blue.
 */
package unnamed

object BoundsToInsets : (ColorHolder) -> FloatVector4 {
    override operator fun invoke(rect: ColorHolder): FloatVector4 {
        val rp = ColorHolder.convertTo(rect.packedValue, ColorSpaceConstants.conversionSpace)
        val l = ColorHolder.getRed(rp)
        val t = ColorHolder.getGreen(rp)
        val r = ColorHolder.getBlue(rp)
        val b = ColorHolder.getAlpha(rp)
        return FloatVector4(b, l, t, r)
    }
}
