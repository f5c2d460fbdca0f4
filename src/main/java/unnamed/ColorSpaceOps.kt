/*
 * Declares what a color space offers: converting packed Long colors and float arrays to and from
 * XYZ and linear form, and connecting to another space.
 */
package unnamed

interface ColorSpaceOps {
    val id: Long
    val isSrgb: Boolean
    val connector: ColorSpaceOps

    fun toXyzArray(array: FloatArray)
    fun transformArray(colorSpace: ColorSpaceOps, array: FloatArray)
    fun fromLinear(color: Long): Long
    fun toXyz(color: Long): Long
    fun toLinear(color: Long): Long
    fun fromXyz(color: Long): Long
    fun connect(colorSpace: ColorSpaceOps, renderIntent: Long): Long
    fun createTransform(connector: ColorSpaceOps, render: Boolean): Rect2
}
