/*
 * In collectWithState, the try block throws, and the finally block still releases the
 * Continuation2 built on the caller's coroutine context before the exception propagates.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class FlowCollectorAdapter<T> : FlowCollector2<T> {
    // Not supported: always fails.
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    suspend fun collectWithState() {
        val collector = Continuation2<T>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            collector.releaseIntercepted()
        }
    }
}
