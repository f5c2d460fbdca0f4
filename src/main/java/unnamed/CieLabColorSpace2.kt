/*
 * Implements a Lab-model color space that converts through two 3x3 matrices with a per-component
 * cube or cube root between them. From XYZ, values are multiplied by the adapted first matrix,
 * cube-rooted, then multiplied by the second matrix. To XYZ, the steps run in reverse with the
 * precomputed inverses. Before that reverse path, L is clamped to [0, 1] and both chroma
 * components to [-0.5, 0.5]. getXy, getZ and convertWithAlpha do the same work on scalars, so the
 * caller's array is not mutated.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.util.fastCbrt

internal class CieLabColorSpace2(id: Int, name: String, flags: Long) : ColorSpaceHandle(name, ColorModel.Lab) {

    override val isWideGamut: Boolean get() = true

    /**
     * Runs the clamp, the inverse second matrix and the cube from toXyz, but returns a new array,
     * leaving the inputs untouched.
     */
    private fun cubedXyz(l: Float, ca: Float, cb: Float): FloatArray {
        val lClamped = l.coerceIn(0.0f, 1.0f)
        val aClamped = ca.coerceIn(-0.5f, 0.5f)
        val bClamped = cb.coerceIn(-0.5f, 0.5f)
        val xS = lClamped * XyzToRgbInverse[0] + aClamped * XyzToRgbInverse[3] + bClamped * XyzToRgbInverse[6]
        val yS = lClamped * XyzToRgbInverse[1] + aClamped * XyzToRgbInverse[4] + bClamped * XyzToRgbInverse[7]
        val zS = lClamped * XyzToRgbInverse[2] + aClamped * XyzToRgbInverse[5] + bClamped * XyzToRgbInverse[8]
        return floatArrayOf(xS * xS * xS, yS * yS * yS, zS * zS * zS)
    }

    /**
     * Any index other than 0 gets the chroma bound, so an out-of-range index yields 0.5 rather
     * than failing.
     */
    override fun getMaxValue(component: Int) = if (component == 0) 1.0f else 0.5f

    override fun getMinValue(component: Int) = if (component == 0) 0.0f else -0.5f

    /**
     * Works in place: the caller's array is clamped, transformed and returned as the result.
     */
    override fun toXyz(vec3: FloatArray): FloatArray {
        vec3[0] = vec3[0].coerceIn(0.0f, 1.0f)
        vec3[1] = vec3[1].coerceIn(-0.5f, 0.5f)
        vec3[2] = vec3[2].coerceIn(-0.5f, 0.5f)
        ColorSpaceUtils.multiplyVectorInPlace(XyzToRgbInverse, vec3)
        vec3[0] = vec3[0] * vec3[0] * vec3[0]
        vec3[1] = vec3[1] * vec3[1] * vec3[1]
        vec3[2] = vec3[2] * vec3[2] * vec3[2]
        ColorSpaceUtils.multiplyVectorInPlace(rgbToXyzInverse, vec3)
        return vec3
    }

    /**
     * Also in place, and unlike toXyz it does no clamping of the input.
     */
    override fun fromXyz(rgb: FloatArray): FloatArray {
        ColorSpaceUtils.multiplyVectorInPlace(RgbToXyzMatrix, rgb)
        rgb[0] = fastCbrt(rgb[0])
        rgb[1] = fastCbrt(rgb[1])
        rgb[2] = fastCbrt(rgb[2])
        ColorSpaceUtils.multiplyVectorInPlace(XyzToRgbMatrix, rgb)
        return rgb
    }

    // Packs the first two components, the first in the high 32 bits.
    fun getXy(l: Float, a: Float, b: Float): Long {
        val values = cubedXyz(l, a, b)
        val x = values[0] * rgbToXyzInverse[0] + values[1] * rgbToXyzInverse[3] + values[2] * rgbToXyzInverse[6]
        val y = values[0] * rgbToXyzInverse[1] + values[1] * rgbToXyzInverse[4] + values[2] * rgbToXyzInverse[7]
        // The mask is needed because Int.toLong sign-extends; for y = -1.0f (bits 0xBF800000) it
        // would give 0xFFFFFFFFBF800000, and the or would overwrite x's bits.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Calls cubedXyz again, so getting all three coordinates through getXy and getZ does the
     * matrix and cube work twice.
     */
    fun getZ(l: Float, a: Float, b: Float): Float {
        val values = cubedXyz(l, a, b)
        return values[0] * rgbToXyzInverse[2] + values[1] * rgbToXyzInverse[5] + values[2] * rgbToXyzInverse[8]
    }

    /**
     * Follows the same path as fromXyz, without clamping, then packColor combines the result with
     * alpha for the destination space.
     */
    fun convertWithAlpha(l: Float, ca: Float, cb: Float, alpha: Float, destination: ColorSpaceHandle): Long {
        val x = RgbToXyzMatrix[0] * l + RgbToXyzMatrix[3] * ca + RgbToXyzMatrix[6] * cb
        val y = RgbToXyzMatrix[1] * l + RgbToXyzMatrix[4] * ca + RgbToXyzMatrix[7] * cb
        val z = RgbToXyzMatrix[2] * l + RgbToXyzMatrix[5] * ca + RgbToXyzMatrix[8] * cb
        val r = fastCbrt(x)
        val g = fastCbrt(y)
        val b = fastCbrt(z)
        val x2 = XyzToRgbMatrix[0] * r + XyzToRgbMatrix[3] * g + XyzToRgbMatrix[6] * b
        val y2 = XyzToRgbMatrix[1] * r + XyzToRgbMatrix[4] * g + XyzToRgbMatrix[7] * b
        val z2 = XyzToRgbMatrix[2] * r + XyzToRgbMatrix[5] * g + XyzToRgbMatrix[8] * b
        return ColorConverter.packColor(x2, y2, z2, alpha, destination)
    }

    companion object {
        // Chromatic adaptation between the two given white points, applied after the base matrix
        private val RgbToXyzMatrix = ColorSpaceUtils.multiply3x3(
            floatArrayOf(
                0.818933f, 0.032984544f, 0.0482003f,
                0.36186674f, 0.9293119f, 0.26436627f,
                -0.12885971f, 0.03614564f, 0.6338517f
            ),
            ColorSpaceUtils.computeAdaptation(
                ChromaticAdaptation.Default.matrix,
                floatArrayOf(0.964212f, 1.0f, 0.8251883f),
                floatArrayOf(0.95042855f, 1.0f, 1.0889004f)
            )
        )

        /**
         * Used as the last step of the forward path, on the cube-rooted values.
         */
        private val XyzToRgbMatrix = floatArrayOf(
            0.21045426f, 1.9779985f, 0.025904037f,
            0.7936178f, -2.4285922f, 0.78277177f,
            -0.004072047f, 0.4505937f, -0.80867577f
        )

        /**
         * Both inverses are computed once with the companion and are shared by every instance.
         */
        private val rgbToXyzInverse = ColorSpaceUtils.invert3x3(RgbToXyzMatrix)

        private val XyzToRgbInverse = ColorSpaceUtils.invert3x3(XyzToRgbMatrix)
    }
}
