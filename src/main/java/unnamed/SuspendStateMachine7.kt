/*
 * Continuation state for a suspended awaitPointersUp call. invokeSuspend stores the resumed
 * result, sets label's sign bit and re-enters awaitPointersUp with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateMachine7(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var owner: PointerAwaitScope? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE

        return PointerInputCoroutinesKt.awaitPointersUp(null, this)
    }
}
