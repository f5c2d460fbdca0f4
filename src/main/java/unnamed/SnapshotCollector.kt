/*
 * Keeps targetList holding the interactions that are still in progress. A press or gesture start
 * is added, and its release, cancel or stop removes the original start object it refers to.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction as PressEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SnapshotCollector(
    private val targetList: ListStateHolder<InteractionListener>
) : FlowCollector<InteractionListener> {

    override suspend fun emit(value: InteractionListener) {
        // Values of any other type leave the list unchanged.
        when {
            value is PressEvent.Press -> targetList.add(value)
            value is PressEvent.Release -> targetList.remove(value.press)
            value is PressEvent.Cancel -> targetList.remove(value.press)
            value is GestureStart -> targetList.add(value)
            value is GestureStop -> targetList.remove(value.start)
            value is GestureCancel -> targetList.remove(value.start)
        }
    }
}
