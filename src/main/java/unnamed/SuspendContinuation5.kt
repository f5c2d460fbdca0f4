/*
 * Holds the state of a suspended processAll call on source. invokeSuspend stores the resume value,
 * sets the top bit of label, and calls processAll again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation5(
    val source : SyncDataSource,
    continuation : Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var holder : SyncDataSource? = null
    var savedValue : Any? = null
    var result : Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return processAll(source, null, this)
    }
}
