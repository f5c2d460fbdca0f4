package unnamed

/** Compose's FiniteAnimationSpec: an animation spec that ends. */
typealias FiniteMotionSpec<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>
