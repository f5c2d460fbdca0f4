/*
 * Resumes a continuation with the success or failure stored in a cancellable continuation's
 * current state. When undispatched, it resumes the delegate directly inside that delegate's thread
 * context.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

fun Int.isActiveState(): Boolean = this == 1 || this == 2

fun <T> CancellableContinuation2<T>.dispatchResume(continuation: Continuation<T>, undispatched: Boolean) {
    val state = CancellableContinuation2.stateUpdater.get(this)
    val exception = getExceptionalResult(state)
    val result = if (exception != null) {
        Result.failure<T>(exception)
    } else {
        Result.success(getSuccessfulResult<T>(state))
    }
    // The undispatched path requires a DispatchedContinuation; the cast throws for any other type.
    if (undispatched) {
        val dispatched = continuation as DispatchedContinuation<T>
        val delegate = dispatched.continuation
        val context = delegate.context
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        // The thread context is restored here unless an undispatched completion restores it itself.
        val completion = if (oldValue !== NO_THREAD_ELEMENTS) {
            updateUndispatchedCompletion(delegate, context, oldValue)
        } else {
            null
        }
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // This runs in finally, so the context is put back even when resumeWith throws. It is
            // skipped only when the completion reports that it will clear the context itself.
            if (completion == null || completion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}
