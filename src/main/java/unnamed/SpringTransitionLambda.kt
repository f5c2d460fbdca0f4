/*
 * Gives every size change the same spring of stiffness 400, which ends once both dimensions are
 * within one pixel of the target.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

object SpringTransitionLambda : (IntSize, IntSize) -> AnimationSpec<IntSize> {
    override fun invoke(initialState: IntSize, targetState: IntSize): AnimationSpec<IntSize> {
        return spring(
            stiffness = 400F,
            visibilityThreshold = IntSize(1, 1),
        )
    }
}
