package unnamed

/** Compose's spring animation spec. */
typealias SpringConfig<T> = androidx.compose.animation.core.SpringSpec<T>
