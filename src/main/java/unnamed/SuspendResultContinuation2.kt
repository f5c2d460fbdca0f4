/*
 * A continuation for FileOperations.processFile. On resumption it flags the label and calls
 * processFile again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendResultContinuation2(
    val owner: FileOperations,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0


    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val u = owner.processFile(null, this)
        // The suspension marker is passed up unchanged; any finished value is wrapped in
        // Result.success before it is returned.
        return if (u == COROUTINE_SUSPENDED) u else Result.success(u)
    }
}
