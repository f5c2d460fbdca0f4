/*
 * Flow wrapper that collects upstream through a RetryingFlow, and each collect call gets its own
 * counter, starting at zero.
 */
package unnamed

import kotlin.jvm.internal.Ref

class IndexedFlowCollector<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val retryCounter = Ref.IntRef()

        upstream.collect(
            RetryingFlow(
                retryCounter,
                collector
            )
        )
    }
}
