/*
 * A continuation that lets owner.awaitSubmission suspend and later resume, holding its saved
 * owner, last result and state label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchContinuation3(
    val owner: DensityDelegate2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var savedOwner: DensityDelegate2? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits of label before handing this object back to
        // awaitSubmission.
        this.label = this.label or Integer.MIN_VALUE
        return owner.awaitSubmission(this)
    }
}
