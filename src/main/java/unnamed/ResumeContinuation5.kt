/*
 * Continuation for a suspending TimedOperation.execute call, holding a spilled owner and Long
 * value, the resume result and a state label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation5(private val owner: TimedOperation, impl: Continuation<Any?>?
) : ContinuationImpl(impl) {
    @JvmField
    var spilledOwner: TimedOperation? = null
    @JvmField
    var spilledValue: Long = 0L
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        // Stores the whole Result object, success or failure, for execute to inspect.
        this.result = result
        // Setting the sign bit lets execute recognise this continuation as one being resumed
        // rather than a fresh call.
        label = label or Int.MIN_VALUE
        return owner.execute(0L, null, this)
    }
}
