package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

/**
 * Pairs a nullable Float with an AnimationState converter for T.
 */
class AnimatedValueHolder<T, V : AnimationVector>(
    val animatedValue: Float?,
    val typeConverter: AnimationState<T, V>
)
