@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UploadFileContinuation(
    val owner: FileUploader,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label while keeping its lower bits intact.
        label = label or Int.MIN_VALUE
        // Re-enters uploadFile with this continuation as the resume point
        val outcome = owner.uploadFile(null, this)
        // COROUTINE_SUSPENDED passes through unchanged; any other outcome is wrapped in
        // Result.success.
        return if (outcome === COROUTINE_SUSPENDED)
            outcome
        else
            Result.success(outcome)
    }
}
