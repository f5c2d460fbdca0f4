/*
 * When run, resumes the intercepted continuation with the stored throwable, so it continues with
 * that exception through its interceptor.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

class ResumeFailureRunnable(
    val continuation: PendingContinuation<*>,
    val throwable: Throwable
) : Runnable {

    override fun run() {
        continuation.intercepted().resumeWithException(throwable)
    }
}
