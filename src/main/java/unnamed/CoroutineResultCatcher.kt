/*
 * Runs the block in a scope owner and settles the completer with its result, cancellation or
 * error.
 */
package unnamed

import java.util.concurrent.CancellationException

class CoroutineResultCatcher<T>(
    val block: suspend CoroutineScopeOwner.() -> T,
    private val deferred: FutureResolver.Completer<T>,
) {

    suspend fun CoroutineScopeOwner.catchResult() {
        try {
            deferred.set(block.invoke(this@CoroutineScopeOwner))
        } catch (e: CancellationException) {
            // Tag and future links are cleared only if the cancellation future is actually
            // cancelled here.
            deferred.cancelled = true
            val cancellationFuture = deferred.cancellationFuture
            if (cancellationFuture != null && cancellationFuture.future.cancel(true)) {
                deferred.tag = null
                deferred.cancellationFuture = null
                deferred.attachedFuture = null
            }
        } catch (t: Throwable) {
            // Other throwables fail the completer.
            deferred.setException(t)
        }
    }
}
