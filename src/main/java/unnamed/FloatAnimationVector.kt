package unnamed

import androidx.compose.animation.core.AnimationVector1D

/** The animation vector of a Float animatable (AnimatableState<Float, FloatAnimationVector>): Compose's AnimationVector1D. */
typealias FloatAnimationVector = AnimationVector1D
