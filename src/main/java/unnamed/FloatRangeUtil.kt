/*
 * Writes a value clamped to the range 0..1 into a float array and reports whether it was valid.
 */
package unnamed

object FloatRangeUtil {

    @JvmStatic
    fun storeUnitFloat(value: Float, targetArray: FloatArray, offset: Int): Int {
        val validated = when {
            // Small overshoots snap to the bound: -5e-7 becomes 0.0 and 1.0000005 becomes 1.0,
            // while -1e-6 or a NaN input stores NaN and returns 0.
            value < 0.0f -> if (value >= -8.34465E-7f) 0.0f else Float.NaN
            value > 1.0f -> if (value <= 1.0000008f) 1.0f else Float.NaN
            else -> value
        }
        targetArray[offset] = validated
        return if (validated.isNaN()) 0 else 1
    }
}
