package unnamed

/**
 * Lost name of Compose's AnimatedVisibilityScope: the receiver of AnimatedVisibility's content
 * (ProfileOverviewContent's `{ _: xf, composer, _ -> }`), the scope DelegatingHandler (the animated
 * content scope) forwards to, and OffsetStateHolder's parent (the scope's implementation, whose
 * target size starts at zero).
 */
typealias xf = androidx.compose.animation.AnimatedVisibilityScope
