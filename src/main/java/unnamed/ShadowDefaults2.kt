/*
 * Holds one shared CubicBezier value, DefaultShadow, built once from four fixed numbers.
 */
package unnamed

object ShadowDefaults2 {
    val DefaultShadow = CubicBezier(0.100000f, 0.100000f, 0.000000f, 1.000000f)
}
