/*
 * Continuation that resumes a suspended GooglePlayReviewRepository.fetchDetails call. On resume it
 * stores the result and sets the sign bit of label. It then calls fetchDetails again with null and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(
    @JvmField val owner: GooglePlayReviewRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var result:Any? = null
    @JvmField
    var label:Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE

        return this.owner.fetchDetails(null, this)
    }
}
