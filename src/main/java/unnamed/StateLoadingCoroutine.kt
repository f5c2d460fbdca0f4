/*
 * Collects the repository's string events for as long as the call runs; each value disables, shows
 * and sets the text, in that order.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateLoadingCoroutine(
    private val repository: EventChannel<String>,
    private val enabledState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val textState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke returns only when the repository's collect returns.
        repository.collect(OnEachCollector(NoOpFlowCollector.INSTANCE) { value: String ->
            this@StateLoadingCoroutine.enabledState.value = false
            this@StateLoadingCoroutine.visibleState.value = true
            this@StateLoadingCoroutine.textState.value = value
        })
    }
}
