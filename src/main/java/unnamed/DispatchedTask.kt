/*
 * Runs a pending continuation resumption as a dispatcher task. run() takes the state from
 * takeState, splits it into an exception or a value through takeExceptionalResult and
 * getSuccessfulResult, and resumes the continuation inside its coroutine thread context.
 * Subclasses supply the delegate and the state. Failures on the resume path go to
 * handleCoroutineException with the delegate's context.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int,
) : DispatcherTask() {
    public abstract val delegate: Continuation<T>
    public abstract fun takeState(): Any?

    public open fun onCancellation(cause: CancellationException) {}

    /**
     * A state counts as failed only when it is an ExceptionHolder; any other state, null included,
     * yields null and is treated as success.
     */
    internal open fun takeExceptionalResult(state: Any?): Throwable? =
        (state as? ExceptionHolder)?.cause

    @Suppress("UNCHECKED_CAST")
    internal open fun <T : Any?> getSuccessfulResult(state: Any?): T =
        state as T

    public final override fun run() {
        try {
            // The cast expects a DispatchedContinuation; any other delegate throws
            // ClassCastException, which the Throwable catch reports as fatal.
            val delegateRef = delegate as DispatchedContinuation<T>
            val cont = delegateRef.continuation
            val countOrElement = delegateRef.countOrElement
            val context = cont.context
            val oldValue = updateThreadContext(context, countOrElement)
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                cont.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val state = takeState()
                val exception = takeExceptionalResult(state)
                // Invoke "onCancellation" handler if needed
                val job = if (exception == null && resumeMode.isWaiting) cont.context[Job2.JobKey] else null
                // On a waiting resume with no exception, an inactive job makes the continuation
                // resume with the job's cancellation exception.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(cause)
                    cont.resumeWithException(cause)
                } else if (exception != null) {
                    cont.resumeWithException(exception)
                } else {
                    cont.resume(getSuccessfulResult(state))
                }
            } finally {
                // The old thread context is restored when there is no undispatched completion, or
                // when that completion's clearThreadContext returns true.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: DispatcherException) {
            // A DispatcherException is reported by its cause rather than by itself.
            handleCoroutineException(e.cause, delegate.context)
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }

    fun handleFatalException(exception: Throwable) {
        handleCoroutineException(
            ProcessingError(
                "Fatal exception in coroutines machinery for $this. " +
                        "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                exception
            ),
            delegate.context
        )
    }
}
