/*
 * Collects source into action and then runs block. If collection throws, invokeCompletion gets the
 * error first. Otherwise block runs with a fresh Continuation2 and a null cause, and
 * releaseIntercepted follows even if block throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SafeFlowCollector(
    val source: ActionDispatcher2,
    val block: RecoveryAction
) : Flow3 {
    override suspend fun collect(action: FlowCollector2) {
        try {
            source.collect(action)
        } catch (e: Throwable) {
            // The completion block sees the failure before it is rethrown
            invokeCompletion(FailedFlowCollector(e), block, e)
            throw e
        }
        val collector = Continuation2(action, coroutineContext)
        try {
            block.invoke(collector, null)
        } finally {
            collector.releaseIntercepted()
        }
    }
}
