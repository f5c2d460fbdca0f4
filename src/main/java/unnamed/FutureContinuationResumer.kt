/*
 * Runnable that passes a future's outcome to a suspended continuation. A cancelled future cancels
 * it and a value resumes it. An ExecutionException resumes it with the wrapped cause rather than
 * the wrapper.
 */
package unnamed

import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FutureContinuationResumer<T>(
        private val futureToObserve: ObservableFuture<T>,
        private val continuation: CancellableContinuation2<T>
    ) : Runnable {
        override fun run() {
            when {
                futureToObserve.isCancelled -> continuation.cancel(null)
                else -> try {
                    continuation.resume(FutureResults.getUninterruptibly(futureToObserve))
                } catch (e: ExecutionException) {
                    continuation.resumeWithException(e.cause!!)
                }
            }
        }
    }
