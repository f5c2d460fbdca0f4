/*
 * Continuation that resumes owner.load. It stores the incoming result, sets the sign bit of label,
 * then calls load again with itself. Whatever load returns, including the suspension marker, is
 * passed straight back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation14(
    val owner: ResultLoader,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val outcome = (owner::load as (kotlin.coroutines.Continuation<Any?>) -> Any?)(this)
        // The suspension marker and any other result are returned unchanged.
        return outcome
    }
}
