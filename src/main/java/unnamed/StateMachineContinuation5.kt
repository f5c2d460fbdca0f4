/*
 * invokeSuspend stores the result it resumes with and sets the sign bit of flags. It then
 * re-enters QuoteItemizationViewModel.createQuoteDraft with this object as the continuation, and
 * returns whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of QuoteItemizationViewModel.createQuoteDraft
class StateMachineContinuation5(
    val owner: QuoteItemizationViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var arg: Any? = null
    var result: Result<Any?> = Result.success(null)
    var flags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return owner.createQuoteDraft(this)
    }
}
