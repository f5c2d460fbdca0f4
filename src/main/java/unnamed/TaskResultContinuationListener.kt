/*
 * Resumes a coroutine when a task completes. A task exception resumes it with that failure;
 * otherwise a canceled task cancels it, and any other task resumes it with the task's result.
 */
package unnamed

class TaskResultContinuationListener<TResult>(
    val continuation: Cancellable<Any?>
) : CompletionListener {
    override fun onComplete(task: PendingTask) {
        val exception = task.exception
        if (exception != null) {
            continuation.resumeWith(Result.failure(exception))
        } else if (task.isCanceled) {
            CancelSupport.Operations.cancel(continuation)
        } else {
            continuation.resumeWith(Result.success(task.result))
        }
    }
}
