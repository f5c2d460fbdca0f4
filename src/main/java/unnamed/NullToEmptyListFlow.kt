/*
 * Turns a flow of nullable quote lists into one that never emits null, swapping each null for an
 * empty list.
 */
package unnamed

class NullToEmptyListFlow(@JvmField val upstream: Flow3<List<QuoteItem>?>) :
    Flow3<List<QuoteItem>> {
    override suspend fun collect(collector: FlowCollector2<List<QuoteItem>>) {
        upstream.collect(NullToEmptyListCollector(collector))
    }

    class NullToEmptyListCollector<T>(
        @JvmField val downstream: FlowCollector2<List<QuoteItem>>
    ) : FlowCollector2<T> {
        /**
         * A non-null value passes through unchanged, so [a, b] reaches downstream as [a, b], while
         * null arrives as [].
         */
        override suspend fun emit(value: T) {
            downstream.emit((value as List<QuoteItem>?) ?: emptyList())
        }
    }
}
