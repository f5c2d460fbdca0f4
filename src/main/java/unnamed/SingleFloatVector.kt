package unnamed

/** Compose's one-value animation vector (the animated float of DialogContentLambda's AnimatableState). */
typealias SingleFloatVector = androidx.compose.animation.core.AnimationVector1D
