package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec

/**
 * Compose's [BringIntoViewSpec] under its lost member names: [offset] is calculateScrollDistance
 * (offset, size, container size) and [animationSpec] the scroll animation spec.
 */
interface ScrollDistanceSpec : BringIntoViewSpec {
    fun animationSpec(): AnimationSpec<Float>

    fun offset(layoutBound: Float, maxElement: Float, currentElement: Float): Float

    override val scrollAnimationSpec: AnimationSpec<Float> get() = animationSpec()

    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float =
        offset(offset, size, containerSize)
}
