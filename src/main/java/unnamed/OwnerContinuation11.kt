/*
 * A continuation for ContinuationRunner.run. Each resume stores the incoming result, sets the sign
 * bit of label with Integer.MIN_VALUE, and calls owner2.run with this frame, returning its value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation11(
    val owner2: ContinuationRunner,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var owner: ContinuationRunner? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return owner2.run(this)
    }
}
