/*
 * On each resumption it stores the outcome in result, marks label, and calls
 * ResultProducer.produce again with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ResultProducer.produce and hands its value back boxed as a Result.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class FunctionCallContinuation(
    private val callingFun: ResultProducer, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(outcome: Any?): Any? {
        result = outcome
        // The top bit is ORed in, so the lower label bits stay intact.
        label = label or Int.MIN_VALUE
        val value = ResultProducer.produce(callingFun, null, this)
        // A suspension marker passes up unchanged so the caller suspends too.
        return if (value === COROUTINE_SUSPENDED) {
            value
        } else {
            Result.success(value)
        }
    }
}
