/*
 * Continuation for ActivationTracker.fetchToken that keeps the resumed result, three held values
 * and a label. Resuming stores the result, sets the label's top bit and re-enters fetchToken.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation2(
    val activation: ActivationTracker,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return activation.fetchToken(null, this)
    }
}
