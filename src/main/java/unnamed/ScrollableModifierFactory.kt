/*
 * Builds a scrollable modifier from a ScrollMetrics. Deltas pass through a ScrollableState to a
 * consumer remembered per scrollState, and that state is wrapped in ScrollableStateDelegate
 * together with the metrics. Orientation follows orientationState. Scrolling is enabled only when
 * reverseScrolling is true and maximumState is nonzero, so a zero maximum turns scrolling off.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableState

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import unnamed.SliderValueChangeHandler as ScrollDeltaConsumer

class ScrollableModifierFactory(
	private val scrollState: ScrollMetrics,
	private val reverseScrolling: Boolean,
	private val flingBehavior: SelectionHandler,
) {

	@Composable
	operator fun invoke(modifier: Modifier): Modifier {
		val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
		// only a horizontal orientation in RTL keeps the natural direction
		val reverseDirection = scrollState.orientationState.value == Orientation.Vertical || !rtl
		val deltaConsumer = remember(scrollState) { ScrollDeltaConsumer(scrollState) }
		// The ScrollableState below is remembered once, so it reads the consumer through this
		// updated state; after scrollState changes it calls the new consumer without a new
		// ScrollableState.
		val updatedDeltaConsumer = rememberUpdatedState(deltaConsumer)
		val scrollableState = remember { ScrollableState { delta: Float -> updatedDeltaConsumer.value(delta) } }
		// Rebuilt only when the scrollable state or the metrics change, so the scrollable modifier
		// keeps the same state object across other recompositions.
		val wrappedState = remember(scrollableState, scrollState) { ScrollableStateDelegate(scrollableState, scrollState) }
		return Modifier.scrollable(
			state = wrappedState,
			orientation = scrollState.orientationState.value,
			enabled = reverseScrolling && scrollState.maximumState.floatValue != 0f,
			reverseDirection = reverseDirection,
			interactionSource = flingBehavior
		)
	}
}
