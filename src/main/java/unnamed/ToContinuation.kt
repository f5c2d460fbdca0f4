/*
 * A Runnable that passes a ListenableFuture's outcome to a cancellable continuation: cancellation
 * cancels it, a value resumes it, and an ExecutionException resumes it with the cause.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture as aR1
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation as gI

class ToContinuation<T>(
    val a: aR1<T>,
    val b: gI<T>
) : Runnable {
    override fun run() {
        if (a.isCancelled) {
            b.cancel(null)
        } else {
            try {
                b.resumeWith(Result.success(Uninterruptibles.getUninterruptibly(a)))
            } catch (e: ExecutionException) {
                // Unwrapping the cause lets the coroutine see the future's own failure.
                b.resumeWith(Result.failure(e.cause!!))
            }
        }
    }
}
