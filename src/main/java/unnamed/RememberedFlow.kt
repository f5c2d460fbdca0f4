package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on an upstream value only when its key is not equivalent to the key of the last value
 * passed on (kotlinx's distinctUntilChangedBy): [key] picks the key, [producer] answers whether
 * the previous and the new key are equivalent. The first value always passes.
 */
class RememberedFlow<T>(
    val upstream: Flow<T>,
    val key: (Any?) -> Any?,
    val producer: (Any?, Any?) -> Any?,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var hasPrevious = false
        var previousKey: Any? = null
        upstream.collect { value ->
            val currentKey = key(value)
            if (!hasPrevious || producer(previousKey, currentKey) != true) {
                hasPrevious = true
                previousKey = currentKey
                collector.emit(value)
            }
        }
    }
}
