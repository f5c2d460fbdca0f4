/*
 * Turns a flow of nullable upload lists into one that never emits null. Each collection wraps the
 * downstream collector in NullToEmptyCollector, which swaps null for an empty list.
 */
package unnamed

internal class NonNullListFlow(private val upstream: Flow<List<UploadLocal>?>) : Flow<List<UploadLocal>> {

    override suspend fun collect(collector: FlowCollector<List<UploadLocal>>) {
        upstream.collect(NullToEmptyCollector(collector))
    }

    /** Collects every (non-null) list into the given suspending action. */
    suspend fun collectIn(action: suspend (List<UploadLocal>) -> Unit) {
        collect(object : FlowCollector<List<UploadLocal>> {
            override suspend fun emit(value: List<UploadLocal>) = action(value)
        })
    }

    internal class NullToEmptyCollector<T>(private val collector: FlowCollector<List<T>>) : FlowCollector<List<T>?> {

        override suspend fun emit(value: List<T>?) {
            // Null becomes emptyList(), and a non-null list passes through as the same instance.
            collector.emit(value ?: emptyList())
        }
    }
}
