@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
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
        // The suspension marker and any other outcome are passed up unchanged; the base
        // continuation wraps the value once.
        return outcome
    }
}
