package unnamed

/** Compose's FiniteAnimationSpec: how a value of type T animates. */
typealias TypedProvider<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>
