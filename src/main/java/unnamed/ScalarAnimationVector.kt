package unnamed

/** Compose's one-dimensional animation vector under the name the animations use. */
typealias ScalarAnimationVector = androidx.compose.animation.core.AnimationVector1D
