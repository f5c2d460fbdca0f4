package unnamed

/** The scope of an AnimatedVisibility's content, as the compiled content lambdas (AnimatedLabelContent) name it. */
typealias ComposableAnimatedVisibility = androidx.compose.animation.AnimatedVisibilityScope
