/*
 * Resumes a wrapped continuation for AbstractChannelFlow in one of two ways: intercepted through
 * CancellableResume, or directly. Both paths first convert the raw state with
 * ResultWrapper.wrapResult.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class DispatchedContinuation<T>(
    @JvmField val continuation: Continuation<T>,
    context: CoroutineContext,
) : AbstractChannelFlow<T>(context,true), CoroutineStackFrame {

    final override fun isCancelable(): Boolean = true

    /**
     * When the wrapped continuation is also a stack frame, it becomes the caller frame for stack
     * walking; otherwise this is null.
     */
    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    open fun onCancellation() {
    }

    override fun resumeWithDispatch(state: Any?) {
        val handle = continuation.intercepted()
        val result = ResultWrapper.wrapResult(state)
        CancellableResume.resumeCancellableWith(result, handle)
    }

    override fun resumeDirect(state: Any?) {
        val result = ResultWrapper.wrapResult(state)
        return continuation.resumeWith(result)
    }
}
