/*
 * Keeps the locals that ContinuationRunner.run saves across a suspension. On resume, invokeSuspend
 * stores the result, marks label, and re-enters run with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Suspension state of ContinuationRunner.run.
class ResumeState(
    val outer: ContinuationRunner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var owner: ContinuationRunner? = null
    var lastValue: Ref.LongRef? = null
    var currentValue: Ref.LongRef? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption, while the lower bits still hold the resume
        // point.
        label = label or Int.MIN_VALUE
        return ContinuationRunner.run(outer, null, this)
    }
}
