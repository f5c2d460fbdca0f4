package unnamed

import kotlin.coroutines.resume

/**
 * Callback that resumes the [continuation] with the provided result unless it has already completed.
 */
class ResumeOnResult<T>(
    val continuation: PendingContinuation<Any?>,
) : ResultCallback3<Any?> {

    override fun onResult(result: Any?) {
        // Only the first result resumes; results arriving after completion are dropped.
        if (!continuation.isCompleted) continuation.resume(result)
    }
}
