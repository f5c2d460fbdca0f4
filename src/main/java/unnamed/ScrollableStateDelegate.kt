/*
 * Scrollable state that delegates everything except the can-scroll flags, which compare the
 * metrics value with zero and with maximum.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.derivedStateOf

internal class ScrollableStateDelegate(
    private val delegate: ScrollableState,
    metrics: ScrollMetrics,
) : ScrollableState by delegate {
    /**
     * Forward becomes false once value reaches maximum, and backward is false at value 0.
     */
    private val canScrollForwardState = derivedStateOf { metrics.value < metrics.maximum }
    private val canScrollBackwardState = derivedStateOf { metrics.value > 0f }

    override val canScrollBackward get() = canScrollBackwardState.value
    override val canScrollForward get() = canScrollForwardState.value
}
