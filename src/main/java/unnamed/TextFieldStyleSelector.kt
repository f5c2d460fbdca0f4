/*
 * Picks the float animation spec for a segment: a 67 ms tween for the first phase pair and a
 * CacheConfig(83, 67) for either pair in the second branch. Any other transition gets a default
 * spring, and the branches are tried in order.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

object TextFieldStyleSelector {

	@Composable
	operator fun invoke(state: ComposeState.Segment): Any = when {
		state.isTransitioningTo(InputPhase.Focused, InputPhase.UnfocusedEmpty) -> tween<Float>(67, easing = Easings.Factory)
		state.isTransitioningTo(InputPhase.UnfocusedEmpty, InputPhase.Focused) || state.isTransitioningTo(InputPhase.UnfocusedNotEmpty, InputPhase.UnfocusedEmpty) -> CacheConfig<Float>(83, 67, Easings.Factory)
		else -> spring<Float>()
	}
}
