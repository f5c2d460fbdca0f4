/*
 * Keeps the state that the suspending `CoroutineUtils.execute` needs across a suspension: its
 * owner, collector, last result and resume label. When resumed, it stores the result, sets the
 * sign bit of `label` and calls `execute` again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationState2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var owner: CoroutineScopeLike? = null
    var collector: MainDispatcher? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return CoroutineUtils.execute(null, null, this)
    }
}
