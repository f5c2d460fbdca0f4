/*
 * Clears loading and sets the request state to None on every emitted value, ignoring the value
 * itself.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ResetStateCollector<T>(private val state: ControllerState) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        state.setLoading(false)
        state.setRequestState(RequestState.None)

    }
}
