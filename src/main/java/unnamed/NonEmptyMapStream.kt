/*
 * Passes upstream values on to the collector only when they are non-empty maps, via
 * NonEmptyMapCollector.
 */
package unnamed

class NonEmptyMapStream(val upstream: SourceStream) : ValueStream<Map<Float, @JvmSuppressWildcards Any>> {

    override suspend fun collect(collector: ValueCollector<Map<Float, @JvmSuppressWildcards Any>>) {
        upstream.collect(NonEmptyMapCollector<Map<Float, Any>>(collector))
    }
}
