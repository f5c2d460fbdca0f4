/*
 * Continuation that stores its resumed result and marks itself as resumed. It then calls
 * outer.saveEntry(null, null, this) again so that function can continue from its saved point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendResumeContinuation2(
    val outer: ActivationService,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    var resultLabel = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resumption
        resultLabel = resultLabel or Int.MIN_VALUE
        return outer.saveEntry(null, null, this)
    }
}
