/*
 * Converts colors between L*a*b* and XYZ, scaled by WhitePoints.D50_XYZ, with L in 0..100 and a
 * and b in -128..128. Going to XYZ, each f value above the 0.20689656 threshold is cubed, and
 * below it a linear segment is used. Going from XYZ, each ratio above 0.008856452 gets a cube
 * root, below it a linear segment, and the results are clamped back into range. The helper methods
 * repeat parts of these formulas to return a single component, a packed pair, or a color in
 * another space.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * Definition of the L*a*b* color space.
 *
 * @constructor Creates the CIE L*a*b* color space
 */
class CieLabColorSpace : ColorSpaceHandle(
    "Generic L*a*b*", ColorModel.Lab
) {

    override val isWideGamut: Boolean get() = true

    /**
     * Component 0 is L and its range is 0..100; components 1 and 2 share -128..128.
     */
    override fun getMinValue(component: Int): Float {
        return if (component == 0) 0.0f else -128.0f
    }

    override fun getMaxValue(component: Int): Float {
        return if (component == 0) 100.0f else 128.0f
    }

    /**
     * Works in place, overwriting v and returning the same array. Example: L=100 and a=b=0 give
     * fy=fx=fz=1, so x=y=z=1 and the result equals D50_XYZ.
     */
    override fun toXyz(v: FloatArray): FloatArray {
        val ll = v[0].coerceIn(0.0f, 100.0f)
        val aa = v[1].coerceIn(-128.0f, 128.0f)
        val bb = v[2].coerceIn(-128.0f, 128.0f)
        val fy = (ll + 16.0f) / 116.0f
        val fx = fy + aa * 0.002f
        val fz = fy - bb * 0.005f
        val x = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val z = if (fz > 0.20689656f) fz * fz * fz else (fz - 0.13793103f) * 0.12841855f
        v[0] = x * WhitePoints.D50_XYZ[0]
        v[1] = y * WhitePoints.D50_XYZ[1]
        v[2] = z * WhitePoints.D50_XYZ[2]
        return v
    }

    /**
     * Z depends only on L and b, so only those two are clamped and read.
     */
    fun toXyzZ(ll: Float, aa: Float, bb: Float): Float {
        val l1 = ll.coerceIn(0.0f, 100.0f)
        val b = bb.coerceIn(-128.0f, 128.0f)
        val fy = (l1 + 16.0f) / 116.0f
        val fz = fy - b * 0.005f
        val z = if (fz > 0.20689656f) fz * fz * fz
        else (fz - 0.13793103f) * 0.12841855f
        return z * WhitePoints.D50_XYZ[2]
    }

    /**
     * X and Y depend on L and a alone, and their raw float bits are packed into one Long.
     */
    fun toXyzPacked(ll: Float, aa: Float, bb: Float): Long {
        val l1 = ll.coerceIn(0.0f, 100.0f)
        val a = aa.coerceIn(-128.0f, 128.0f)
        val fy = (l1 + 16.0f) / 116.0f
        val fx = fy + a * 0.002f
        val x = if (fx > 0.20689656f) fx * fx * fx
        else (fx - 0.13793103f) * 0.12841855f
        val y = if (fy > 0.20689656f) fy * fy * fy
        else (fy - 0.13793103f) * 0.12841855f
        val xBits = (x * WhitePoints.D50_XYZ[0]).toRawBits().toLong()
        val yBits = (y * WhitePoints.D50_XYZ[1]).toRawBits().toLong()
        // X goes into the high, Y into the low 32 bits
        return (xBits shl 32) or (yBits and 0xffffffffL)
    }

    /**
     * Also works in place. An input equal to D50_XYZ gives ratios of 1 and cube roots of 1, so
     * L=100 and a=b=0.
     */
    override fun fromXyz(v: FloatArray): FloatArray {
        var fx = v[0] / WhitePoints.D50_XYZ[0]
        var fy = v[1] / WhitePoints.D50_XYZ[1]
        var fz = v[2] / WhitePoints.D50_XYZ[2]
        fx = if (fx > 0.008856452f) Math.cbrt(fx.toDouble())
            .toFloat() else 7.787037f * fx + 0.13793103f
        fy = if (fy > 0.008856452f) Math.cbrt(fy.toDouble())
            .toFloat() else 7.787037f * fy + 0.13793103f
        fz = if (fz > 0.008856452f) Math.cbrt(fz.toDouble())
            .toFloat() else 7.787037f * fz + 0.13793103f
        var l = 116.0f * fy - 16.0f
        var a = 500.0f * (fx - fy)
        var b = 200.0f * (fy - fz)
        l = if (l < 0.0f) 0.0f else l
        v[0] = if (l > 100.0f) 100.0f else l
        a = if (a < -128.0f) -128.0f else a
        v[1] = if (a > 128.0f) 128.0f else a
        b = if (b < -128.0f) -128.0f else b
        v[2] = if (b > 128.0f) 128.0f else b
        return v
    }

    /**
     * Treats r, g and b as X, Y and Z and runs the fromXyz formulas on them. It then hands the
     * clamped L*a*b* values and alpha a to ColorConverter.toColor for colorSpace.
     */
    fun convert(r: Float, g: Float, b: Float, a: Float, colorSpace: ColorSpaceHandle): Long {
        var fx = r / WhitePoints.D50_XYZ[0]
        var fy = g / WhitePoints.D50_XYZ[1]
        var fz = b / WhitePoints.D50_XYZ[2]
        fx = if (fx > 0.008856452f) Math.cbrt(fx.toDouble())
            .toFloat() else 7.787037f * fx + 0.13793103f
        fy = if (fy > 0.008856452f) Math.cbrt(fy.toDouble())
            .toFloat() else 7.787037f * fy + 0.13793103f
        fz = if (fz > 0.008856452f) Math.cbrt(fz.toDouble())
            .toFloat() else 7.787037f * fz + 0.13793103f
        var l = 116.0f * fy - 16.0f
        var aA = 500.0f * (fx - fy)
        var bB = 200.0f * (fy - fz)
        l = if (l < 0.0f) 0.0f else l
        l = if (l > 100.0f) 100.0f else l
        val safeA = if (aA < -128.0f) -128.0f else aA
        aA = if (safeA > 128.0f) 128.0f else safeA
        val safeB = if (bB < -128.0f) -128.0f else bB
        bB = if (safeB > 128.0f) 128.0f else safeB
        return ColorConverter.toColor(l, aA, bB, a, colorSpace)
    }
}
