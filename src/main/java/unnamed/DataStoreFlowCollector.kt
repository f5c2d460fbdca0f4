/*
 * Unwraps each IndexedItem for a delegate collector: ValueWrapper2 items pass on their value, a
 * ReadFailureResult rethrows its stored read exception, and AbsentValue or FailedResult stops
 * collection with an IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class DataStoreFlowCollector<T>(
    private val delegate: FlowCollector<T>,
) : FlowCollector<IndexedItem<T>> {
    override suspend fun emit(value: IndexedItem<T>) {
        when (value) {
            is ValueWrapper2 -> delegate.emit(value.value)
            is ReadFailureResult<*> -> throw value.readException
            is AbsentValue, is FailedResult<*> ->
                error(
                    "This is a bug in DataStore. Please file a " +
                        "bug at: https://issuetracker.google" +
                        ".com/issues/new?component=907884&template=1466542"
                )
        }
    }
}
