/*
 * Resumes accumulate after it has suspended: it stores the result, sets the sign bit of label and
 * calls accumulate again with 0f and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStepContinuation(
    val accumulator: FloatAccumulator,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var owner: FloatAccumulator? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return (accumulator::accumulate as (Float, kotlin.coroutines.Continuation<Any?>) -> Any?)(0f, this)
    }
}
