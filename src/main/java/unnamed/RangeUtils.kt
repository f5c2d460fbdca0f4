/*
 * Static helpers that clamp a Float or Int into a min–max range and test an Int for zero.
 */
package unnamed

object RangeUtils {
    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float =
        when {
            value < min -> min
            value > max -> max
            else -> value
        }

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int =
        when {
            // min is checked first, so clampInt(5, 10, 3) returns 10.
            value < min -> min
            value > max -> max
            else -> value
        }

    @JvmStatic
    fun isZero(arg: Int): Boolean = arg == 0
}
