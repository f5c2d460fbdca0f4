package unnamed

/** Float helpers for colour blending and number formatting. */
object MathUtils {
    /** [origin] moved by [fraction] of the distance from [from] to [to]: lerp's inlined form. */
    @JvmStatic
    fun lerp(to: Float, from: Float, fraction: Float, origin: Float): Float = (to - from) * fraction + origin

    /** The value [fraction] of the way from [start] to [stop] (keyframe interpolation). */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = start + fraction * (stop - start)

    /** [x] modulo [y] with the sign of [y], so a trim offset wraps into 0 until [y] (PathUtils). */
    @JvmStatic
    fun floorMod(x: Float, y: Float): Float = x - y * kotlin.math.floor(x / y)

    /** True when [value] has no fractional part. */
    @JvmStatic
    fun isWholeNumber(value: Float): Boolean = value % 1f == 0f
}
