/*
 * Continuation for StatusRefresher.refreshStatus. On resume it stores the result, sets the top bit
 * of label and calls refreshStatus again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation13(
    @JvmField val owner: StatusRefresher,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var delegate: StatusRefresher? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption, so refreshStatus can tell it apart from a
        // fresh call.
        label = label or Int.MIN_VALUE
        return owner.refreshStatus(this)
    }
}
