/*
 * Collects by wrapping the collector with the caller's coroutine context and running the flow's
 * block against that wrapper.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal abstract class AbstractFlow<T> : Flow3<T> {
    override suspend fun collect(collector: FlowCollector3<T>) {
        val safeCollector = ResumableObserverEmitter(collector, coroutineContext)
        try {
            // runs the flow's block against the checked collector
            (this as BlockFlow<T>).block(safeCollector)
        } finally {
            // Runs even when the block throws, so the wrapper is released on every exit.
            safeCollector.releaseIntercepted()
        }
    }
}
