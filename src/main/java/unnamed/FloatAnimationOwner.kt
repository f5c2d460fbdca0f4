package unnamed

import androidx.compose.animation.core.AnimationVector1D

/** The owner of a Float animation AnimateFloatSuspend drives: its animationState is settled to zero. */
typealias FloatAnimationOwner = AnimatableState<Float, AnimationVector1D>
