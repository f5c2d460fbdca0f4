/*
 * Resumes a waiting continuation with the error delivered to the callback, unless the continuation
 * has already completed; in that case the late result is dropped.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import unnamed.PendingContinuation as ResumableContinuation
import unnamed.ResultCallback3 as ResultCallback

class ResumeOnResult2<T>(val continuation: ResumableContinuation<T>) : ResultCallback<Throwable?> {

    override fun onResult(t: Throwable?) {
        if (!continuation.isCompleted) {
            continuation.resumeWithException(t!!)
        }
    }
}
