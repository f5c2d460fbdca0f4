/*
 * Continuation that stores the resume result, marks itself as resumed and calls
 * owner.forEachSuspend again with itself, so that call can continue from the state it saved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation2(
    val owner: SyncSource,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var state = 0
    var label: Any? = null
    var first: SyncSource? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // High bit marks a resumed call
        state = state or Int.MIN_VALUE
        return owner.forEachSuspend(null, this)
    }
}
