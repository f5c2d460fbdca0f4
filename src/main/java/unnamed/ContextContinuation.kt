/*
 * Wraps a continuation so it resumes under a given context, forwarding every result to the
 * delegate unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContextContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext,
) : Continuation<T>, CoroutineStackFrame {
  /**
   * Links the stack-frame chain to the delegate when it is a frame, otherwise null.
   */
  override val callerFrame: CoroutineStackFrame?
    get() = delegate as? CoroutineStackFrame
  
  override fun getStackTraceElement(): StackTraceElement? = null
  
  override fun resumeWith(result: Result<T>,) = delegate.resumeWith(result)
}
