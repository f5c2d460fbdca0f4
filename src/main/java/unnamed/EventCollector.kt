/*
 * Keeps a list state in step with a stream of interaction events. Each start-type event is added,
 * and each matching end-type event removes the start event it refers to, so the list holds added
 * events whose end has not arrived.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction as PressEvent

class EventCollector(private val state: ListStateHolder<InteractionListener>) : FlowCollector<InteractionListener> {
    override suspend fun emit(value: InteractionListener) {
        // Release and Cancel both remove the Press they carry. Any other type is ignored and
        // leaves the list unchanged.
        when (value) {
            is NoOpPlaceholder -> state.add(value)
            is DelegatingHolder -> state.remove(value.delegate)
            is NoOpInteractionListener -> state.add(value)
            is StateHolderWrapper<*> -> state.remove(value.delegate)
            is PressEvent.Press -> state.add(value)
            is PressEvent.Release -> state.remove(value.press)
            is PressEvent.Cancel -> state.remove(value.press)
            is StartHolder -> state.add(value)
            is StoreHolder -> state.remove(value.store)
            is StateDelegate -> state.remove(value.delegate)
            else -> {}
        }
    }
}
