package unnamed

import android.graphics.Color
import kotlin.math.pow

object ColorMath {
    // sRGB to XYZ conversion matrix
    val srgbToXyzMatrix = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )

    // Cone response cat02 matrix
    val cat02Matrix = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    // Inverse cone response cat02 matrix
    val cat02InverseMatrix = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )


    val whitePointD65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

    /**
     * Converts an L* value to an ARGB representation.
     *
     * @param lstar `L*` in L\*a\*b\*
     * @return ARGB representation of grayscale color with lightness
     * matching L*
     */
    fun lstarToArgb(lstar: Float): Int {
        // L* below 1 is clamped to black and L* above 99 to white, without conversion.
        if (lstar < 1.0f) {
            return Color.BLACK
        }

        if (lstar > 99.0f) {
            return Color.WHITE
        }

        // A gray has equal f values on all three axes, so X and Z are derived from the same fy.
        val fy = (lstar + 16.0f) / 116.0f
        val fx = fy
        val fz = fy

        // Y uses the cube above L* 8 and the linear CIE segment below it. For example, L* 50 gives
        // fy of about 0.569 and Y of about 18.42.
        val kappa =
            if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f

        val cubeExceedsEpsilon = fx * fx * fx > 0.008856452f
        val xs = if (cubeExceedsEpsilon) fx * fx * fx else (fx * 116.0f - 16.0f) / 903.2963f
        val zs = if (cubeExceedsEpsilon) fz * fz * fz else (fz * 116.0f - 16.0f) / 903.2963f

        val x = xs * whitePointD65[0]
        val y = kappa * whitePointD65[1]
        val z = zs * whitePointD65[2]

        return ColorConversions.argbFromXyz(x, y, z)
    }

    /**
     * Linearize an RGB component.
     *
     * @param rgbComponent 0 <= rgbComponent <= 255, represents R/G/B channel
     * @return 0.0 <= output <= 100.0, color channel converted to linear
     */
    fun linearizeChannel(rgbComponent: Int): Float {
        val normalized = rgbComponent.toFloat() / 255.0f
        // This is the sRGB transfer curve, scaled to 0..100. For example, 0 maps to 0 and 255 maps
        // to 100.
        return if (normalized <= 0.04045f) {
            normalized / 12.92f * 100.0f
        } else {
            ((normalized + 0.055f) / 1.055f).pow(2.4f) * 100.0f
        }
    }

    /** Returns the y component of an XYZ representation with Lstar50.  */
    fun yAtLstar50(): Float {
        // The L* component when L* is 50.
        val lstar50 = 50.0f
        // Offset used in the transformation from L* to Y.
        val lstar16 = 16.0

        // (50 + 16) / 116 is about 0.569, and cubing it and scaling by 100 gives Y of about 18.42.
        val ft = (lstar50 + lstar16) / 116.0
        return ft.pow(3.0).toFloat() * 100.0f
    }

    fun requireLoader(loader: ClassLoader?) {
        if (loader == null) {
            throw PreconditionFailedException("expected a non-null reference")
        }
    }

    /**
     * This expects entries sorted by ascending key. It returns the key's index, or the index of
     * the entry just below it when the key falls between two entries. An empty list returns 0.
     */
    fun binarySearchIndex(key: Int, stockList: NodeVector): Int {
        var low = 0
        var high = stockList.size - 1
        while (low < high) {
            val mid = (high - low) / 2 + low
            val mid2 = stockList.content[mid] as KeyedEntry
            if (mid2.key == key) {
                return mid
            } else if (mid2.key < key && key < (stockList.content[mid + 1] as KeyedEntry).key) {
                return mid
            } else if (mid2.key < key) {
                low = mid + 1
            } else {
                high = mid - 1
            }
        }
        return low
    }
}
