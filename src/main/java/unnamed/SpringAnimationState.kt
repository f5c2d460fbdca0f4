package unnamed

/** Compose's VectorizedFloatAnimationSpec: a float animation spec run on each dimension of a vector. */
typealias SpringAnimationState<V> = androidx.compose.animation.core.VectorizedFloatAnimationSpec<V>
