/*
 * Passes each number from the controller's floatValues channel to animateFloatValue on the list
 * state, one at a time, until receive throws or the coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

internal class FloatValueCollector(private val controller: GridDragController, private val state: LazyListState) {
    suspend operator fun invoke() {
        var previous = (controller.floatValues.receive() as Number).toFloat()
        while (true) {
            animateFloatValue(state, previous)
            previous = (controller.floatValues.receive() as Number).toFloat()
        }
    }
}
