/*
 * Picks a 30 ms tween for a segment going from false to true, and a 75 ms tween for any other
 * segment.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

object SpringSpecProvider: (@Composable (Transition.Segment<Boolean>) -> CacheConfig) {
    @Composable
    override fun invoke(p1: Transition.Segment<Boolean>): CacheConfig =
        if (with(p1) { false isTransitioningTo true }) tween(30) else tween(75)
}
