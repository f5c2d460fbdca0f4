/*
 * Forwards a job's completion outcome into a Completer. A cancellation marks it cancelled and
 * cancels its future with interruption allowed. Any other throwable fails it. A null throwable
 * completes it with the source job's result.
 */
package unnamed

import java.util.concurrent.CancellationException

class CancellableCompletionCallback(
    private val completer: Completer<Any?>,
    private val source: DeferredJob
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e != null) {
            if (e is CancellationException) {
                completer.cancelled = true
                completer.future?.let { future ->
                    if (future.delegate.cancel(true)) {
                        // Release the completer's references once the future is cancelled
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
            } else {
                completer.setException(e)
            }
        } else {
            // A null throwable means success, so source.result() is read only on this path.
            completer.set(source.result())
        }
    }
}
