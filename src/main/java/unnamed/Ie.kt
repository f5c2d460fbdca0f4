package unnamed

/** Compose's AnimatedContentScope under a lost name (the receiver of AnimatedContent's content). */
typealias Ie = androidx.compose.animation.AnimatedContentScope
