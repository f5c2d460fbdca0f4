/*
 * Keeps a list of pending start listeners from a flow and sets the state to true while any remain.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChangeCollector(
    private val list: ArrayList<InteractionListener>,
    private val state: MutableValue<Boolean>
) : FlowCollector<InteractionListener> {
    override suspend fun emit(value: InteractionListener) {
        if (value is StartListener) {
            list.add(value)
        } else if (value is StateHolderWrapper) {
            // Removes the start listener this wrapper holds.
            list.remove(value.delegate)
        }
        state.value = list.isNotEmpty()
    }
}
