/*
 * Runs a suspend block as a Runnable on the calling thread, reporting its outcome to a completer.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class CoroutineRunnable(
    private val context: CoroutineContext,
    private val completer: gI,
    private val holder: Database2,
    private val block: suspend CoroutineScope.() -> Any?
) : Runnable {
    override fun run() {
        try {
            // Without the interceptor, runBlocking's own event loop dispatches the block on this
            // thread.
            runBlocking(context.minusKey(ContinuationInterceptor)) {
                TransactionRunnerBody(holder, completer, block)(this)
            }
        } catch (throwable: Throwable) {
            completer.v(throwable)
        }
    }
}
