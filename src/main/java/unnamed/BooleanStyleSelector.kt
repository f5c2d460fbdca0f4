/*
 * Chooses the float animation spec for each step of a Boolean transition; the shared INSTANCE
 * saves callers from allocating a selector per use.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween

class BooleanStyleSelector : (Transition.Segment<Boolean>) -> FiniteAnimationSpec<Float> {
    companion object {
        @JvmField
        val INSTANCE = BooleanStyleSelector()
    }

    override fun invoke(target: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> {
        return with(target) {
            // Only the false-to-true segment animates, over 120 ms with the exit easing. Every
            // other segment, true-to-false included, waits 74 ms and then jumps within 1 ms.
            if (false isTransitioningTo true) {
                tween(
                    durationMillis = 120,
                    easing = MotionEasings.EXIT_EASING
                )
            } else {
                tween(
                    durationMillis = 1,
                    delayMillis = 74
                )
            }
        }
    }
}
