/*
 * Continuation that holds a suspending call's producer, collector, handler and latest result
 * between suspensions. Each resume stores the result, flags the label and re-enters
 * ContinuationRunner2.runSuspend with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation7(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var producer: ProducerSource? = null
    var collector: ProgressListener? = null
    var handler: TaskHandle? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * The low bits of the label track the resume point, and the sign bit is set on resume.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks this continuation as resumed
        label = label or Int.MIN_VALUE
        // Passes null for the other three arguments, and runSuspend's return is handed back to the
        // coroutine machinery.
        return ContinuationRunner2.runSuspend(null, null, null, this)
    }
}
