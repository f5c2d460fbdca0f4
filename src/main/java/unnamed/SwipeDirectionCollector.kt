package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class SwipeDirectionCollector(
    private val draggableState: Dimensions,
    private val directionState: MutableState<DismissDirection?>,
) : FlowCollector<Float> {
    // A swipe past 30% of the width to the end or 50% to the start picks a direction.
    override suspend fun emit(value: Float) {
        // Width is read on every offset, so a resize moves the thresholds at once.
        val cardWidth = draggableState.size.width
        directionState.value = when {
            // Width 400: offset 130 gives StartToEnd, -210 gives EndToStart, exactly 120 gives
            // null.
            value > cardWidth * 0.3f -> DismissDirection.StartToEnd
            value < -cardWidth * 0.5f -> DismissDirection.EndToStart
            else -> null
        }
    }
}
