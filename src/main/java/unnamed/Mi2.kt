package unnamed

/** Compose animation's MutableTransitionState under its lost name (AnimatedVisibility's visibleState). */
typealias Mi2<S> = androidx.compose.animation.core.MutableTransitionState<S>
