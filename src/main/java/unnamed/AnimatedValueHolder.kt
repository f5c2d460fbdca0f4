package unnamed

import androidx.compose.animation.core.AnimationState

/**
 * Pairs a nullable Float with an AnimationState converter for T.
 */
class AnimatedValueHolder<T, V : Qf>(
    val animatedValue: Float?,
    val typeConverter: AnimationState<T, V>
)
