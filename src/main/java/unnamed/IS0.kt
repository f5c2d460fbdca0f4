package unnamed

/** Compose animation's ExitTransition under its lost name. */
typealias IS0 = androidx.compose.animation.ExitTransition
