/*
 * Continuation frame for the suspending acquireLock call on a SelectImplementation: when resumed
 * it stores the result, flags the label and calls acquireLock again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST", "INAPPLICABLE_JVM_NAME")
class LockAcquireContinuation(
    @JvmField val mutex: SelectImplementation<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var owner: SelectImplementation<*>? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit on label marks this frame as resumed rather than newly started.
        this.label = label or Integer.MIN_VALUE
        return mutex.acquireLock(this)
    }
}
