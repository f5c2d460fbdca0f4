/*
 * Holds one cubic-bezier easing curve as a process-wide singleton, built once when the object is
 * first used. Each CubicBezier gets four control-point values, and only EASE_IN_OUT is exposed.
 */
package unnamed

@Suppress("MemberVisibilityCanBePrivate")
object BezierEasings {
    val EASE_IN_OUT: CubicBezier

    // Cubic-bezier control points (x1, y1, x2, y2)
    init {
        CubicBezier(0.25f, 0.1f, 0.25f, 1.0f)
        CubicBezier(0.0f, 0.0f, 0.58f, 1.0f)
        CubicBezier(0.42f, 0.0f, 1.0f, 1.0f)
        CubicBezier(0.42f, 0.0f, 0.58f, 1.0f)
        CubicBezier(0.12f, 0.0f, 0.39f, 0.0f)
        CubicBezier(0.61f, 1.0f, 0.88f, 1.0f)
        // x1 + x2 = 1 and y1 + y2 = 1 (0.37 + 0.63, 0 + 1), so the curve is point-symmetric about
        // (0.5, 0.5): half the duration gives half the progress, and easing in mirrors easing out.
        EASE_IN_OUT = CubicBezier(0.37f, 0.0f, 0.63f, 1.0f)
        CubicBezier(0.32f, 0.0f, 0.67f, 0.0f)
        CubicBezier(0.33f, 1.0f, 0.68f, 1.0f)
        CubicBezier(0.65f, 0.0f, 0.35f, 1.0f)
        CubicBezier(0.64f, 0.0f, 0.78f, 0.0f)
        CubicBezier(0.22f, 1.0f, 0.36f, 1.0f)
        CubicBezier(0.83f, 0.0f, 0.17f, 1.0f)
        CubicBezier(0.55f, 0.0f, 1.0f, 0.45f)
        CubicBezier(0.0f, 0.55f, 0.45f, 1.0f)
        CubicBezier(0.85f, 0.0f, 0.15f, 1.0f)
        CubicBezier(0.11f, 0.0f, 0.5f, 0.0f)
        CubicBezier(0.5f, 1.0f, 0.89f, 1.0f)
        CubicBezier(0.45f, 0.0f, 0.55f, 1.0f)
        CubicBezier(0.5f, 0.0f, 0.75f, 0.0f)
        CubicBezier(0.25f, 1.0f, 0.5f, 1.0f)
        CubicBezier(0.76f, 0.0f, 0.24f, 1.0f)
        CubicBezier(0.7f, 0.0f, 0.84f, 0.0f)
        CubicBezier(0.16f, 1.0f, 0.3f, 1.0f)
        CubicBezier(0.87f, 0.0f, 0.13f, 1.0f)
        CubicBezier(0.36f, 0.0f, 0.66f, -0.56f)
        CubicBezier(0.34f, 1.56f, 0.64f, 1.0f)
        CubicBezier(0.68f, -0.6f, 0.32f, 1.6f)
    }
}
