package unnamed

/** Compose's cubic Bézier easing curve. */
typealias CubicBezier = androidx.compose.animation.core.CubicBezierEasing
