/*
 * Gives any transition segment the same 150 ms Float tween, whatever its states.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

object TweenSpecProvider : (Transition.Segment<*>, Composer, Int) -> FiniteAnimationSpec<Float> {
    override fun invoke(p1: Transition.Segment<*>, p2: Composer, p3: Int): FiniteAnimationSpec<Float> {
        // The replace group brackets the spec creation for the Composer; start and end calls must
        // stay paired.
        p2.startReplaceGroup(-543659263)
        val spec = tween<Float>(durationMillis = 150)
        p2.endReplaceGroup()
        return spec
    }
}
