package unnamed

/** Compose's state transition (updateTransition's result) under the name the crossfade code uses. */
typealias StateTransition<S> = androidx.compose.animation.core.Transition<S>
