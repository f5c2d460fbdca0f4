/*
 * Linear interpolation and its clamped inverse; for example, inverseLerp(0, 10, 15) gives 1.
 */
package unnamed

fun lerp(a: Float, b: Float, t: Float): Float {
    return (b - a) * t + a
}

fun inverseLerp(a: Float, b: Float, value: Float): Float {
    // Equal endpoints give 0 rather than dividing by zero.
    val normalized = if (a == b) 0f else (value - a) / (b - a)
    return lerp(0f, 1f, normalized.coerceIn(0f, 1f))
}
