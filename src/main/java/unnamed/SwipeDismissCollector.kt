/*
 * Watches a dismiss state's offset through snapshotFlow and turns each new value into a swipe
 * direction through SwipeDirectionCollector.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.material.DismissState as ItemState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

class SwipeDismissCollector(
    private val swipeState: ItemState,
    private val draggableState: Dimensions,
    private val directionState: MutableState<DismissDirection?>,
) {
    suspend fun collect() {
        // This collection never ends on its own; collect() returns only when its coroutine is
        // cancelled.
        snapshotFlow {
            swipeState.offset.value
        }.collect(SwipeDirectionCollector(draggableState, directionState))
    }
}
