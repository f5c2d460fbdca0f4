package unnamed

/** Compose animation's EnterTransition under its lost name. */
typealias sQ0 = androidx.compose.animation.EnterTransition
