/*
 * Bridges an Android OutcomeReceiver to a suspended coroutine. The object itself is the atomic
 * flag, so whichever of onResult or onError arrives first resumes the continuation, and any later
 * callback is ignored.
 */
package unnamed

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Result

class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: CancellableContinuation2<R>
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun onError(exception: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun toString(): String {
        return "ContinuationOutcomeReceiver(outcomeReceived = ${this.get()})"
    }
}
