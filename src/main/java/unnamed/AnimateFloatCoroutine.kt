/*
 * Fades the animator's alpha value to zero as a suspending block. Each frame copies the value onto
 * the graphics layer and calls the animator's item provider. A pending reset is flagged only when
 * the animation returns normally.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.draw.alpha

class AnimateFloatCoroutine(
    private val animator: LazyItemAnimator,
    private val spec: AnimationSpecification<Float>,
    private val layer: GraphicsLayerImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val animatable = animator.alphaAnimatable
            val targetValue = 0.0f
            val animationSpec = spec
            val onFrame: (AnimatableState<Float, *>) -> Unit = { alpha ->
                val value = alpha.currentValue
                layer.alpha = value
                animator.itemProvider()
            }
            animatable.runAnimation(targetValue, animationSpec, block = onFrame)
            animator.hasPendingReset.value = true
        } finally {
            // This is in finally so the animating flag is cleared even when the animation is
            // cancelled or throws.
            animator.setAnimating(false)
        }
    }
}
