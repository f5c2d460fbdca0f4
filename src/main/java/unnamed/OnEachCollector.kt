package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx's onEach step as a collector (StateLoadingCoroutine): runs [action] on each value, then hands the value
 * on to [downstream].
 */
class OnEachCollector<T>(
    private val downstream: FlowCollector<T>,
    private val action: suspend (T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
        downstream.emit(value)
    }
}
