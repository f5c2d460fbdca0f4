package unnamed

/** Compose's TweenSpec: an animation of a fixed duration along an easing curve. */
typealias TimedSpec<T> = androidx.compose.animation.core.TweenSpec<T>
