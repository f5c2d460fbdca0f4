package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sets [value] when the state holds [expected], or unconditionally when [expected] is null (as
 * kotlinx's StateFlowImpl.updateState); true when the value was set.
 */
fun <T> MutableStateFlow<T>.updateState(expected: T?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
