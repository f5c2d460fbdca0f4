/*
 * Collects by running the start action on a scope that wraps the collector, then hands the same
 * collector to upstream.
 */
package unnamed

import kotlin.coroutines.coroutineContext

private class ActionDispatcher2(
    val action: StartJobCollector,
    val upstream: DataFlow
) : Flow3 {
    override suspend fun collect(collector: FlowCollector2) {
        val scope = Continuation2(collector, coroutineContext)
        try {
            action.invoke(scope)
        } finally {
            scope.releaseIntercepted()
        }
        // Reached only if the action returns normally.
        upstream.collect(collector)
    }
}
