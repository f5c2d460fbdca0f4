/*
 * A job node that resumes a waiting continuation with the job's final state when it is cancelled.
 * An ExceptionHolder state resumes it with a failure, and any other state with the unboxed value
 * cast to T.
 */
package unnamed

import kotlin.Result

internal class ContinuationResumer<T>(private val continuation: Cancellable<T>) : JobNode() {
    override fun isPending(): Boolean {
        return false
    }

    override fun onCancelled(cause: Throwable?) {
        val state = job.stateValue
        when (state) {
            is ExceptionHolder -> continuation.resumeWith(Result.failure(state.cause))
            else -> continuation.resumeWith(Result.success(CoroutineResultFactory.unboxState(state) as T))
        }
    }
}
