package unnamed

/** Float helpers for colour blending and number formatting. */
object MathUtils {
    /** [origin] moved by [fraction] of the distance from [from] to [to]: lerp's inlined form. */
    @JvmStatic
    fun lerp(to: Float, from: Float, fraction: Float, origin: Float): Float = (to - from) * fraction + origin

    /** True when [value] has no fractional part. */
    @JvmStatic
    fun isWholeNumber(value: Float): Boolean = value % 1f == 0f
}
