/*
 * Cancellation handler that cancels an Android CancellationSignal and then the held job; the
 * incoming cause is never passed on.
 */
package unnamed

import android.os.CancellationSignal

internal class CancelSignalHandler(
    private val cancellationSignal: CancellationSignal,
    private val continuation: CoroutineJob
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cancellationSignal.cancel()
        continuation.cancel(null)
    }
}
