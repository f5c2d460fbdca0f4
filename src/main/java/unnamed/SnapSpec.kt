package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec

/**
 * How a scrollable container brings a focused child into view (ScrollBehaviors: the default spec, or the pivot spec on
 * leanback devices): Compose's BringIntoViewSpec under the member names the overrides use.
 */
@OptIn(ExperimentalFoundationApi::class)
abstract class SnapSpec : BringIntoViewSpec {

    /**
     * The distance to scroll for a child whose leading edge is at [distanceBetweenItems], [offset] long, in a container
     * [size] long; by default Compose's (scroll only as far as needed to show the child).
     */
    open fun computeOffset(distanceBetweenItems: Float, offset: Float, size: Float): Float =
        super<BringIntoViewSpec>.calculateScrollDistance(distanceBetweenItems, offset, size)

    /** The animation of that scroll; by default Compose's. */
    open fun animationSpec(): AnimationSpec<Float> = super<BringIntoViewSpec>.scrollAnimationSpec

    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float =
        computeOffset(offset, size, containerSize)

    @Suppress("OVERRIDE_DEPRECATION")
    override val scrollAnimationSpec: AnimationSpec<Float>
        get() = animationSpec()

    companion object {
        /** The default spec (Compose's behaviour). */
        fun snapSpec(): SnapSpec = object : SnapSpec() {}
    }
}
