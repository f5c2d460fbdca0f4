/*
 * Collects the source through a CountingFlowCollector that gets a fresh counter and token, and
 * ends quietly when an abort carries that token.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CountingCollector<T>(
    val source: NonEmptyMapFlow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val count = Ref.IntRef()
        // Made fresh on each collect call and matched by identity.
        val token = Any()
        try {
            source.collect(CountingFlowCollector(count, collector, token))
        } catch (e: FlowAbortException) {
            // Only swallow the abort raised for this collection.
            if (e.value !== token) throw e
        }
    }
}
