package unnamed

/**
 * The receiver of an AnimatedVisibility's content (AnimatedItemList is such content in its compiled
 * form: scope, composer, changed): Compose's AnimatedVisibilityScope.
 */
typealias AnimatedVisibilityContext = androidx.compose.animation.AnimatedVisibilityScope
