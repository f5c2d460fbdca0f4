/*
 * Resume state for AttachmentUploader2.processItem. Its fields hold the locals that must survive a
 * suspension, and invokeSuspend records the result, flags the label's sign bit, and re-enters
 * processItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for AttachmentUploader2.processItem: the spilled locals, the resumed result and the label.
internal class UriLoadContinuation2(
    val owner: AttachmentUploader2,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var uploader: AttachmentUploader2? = null
    var appContext: Context? = null
    var request: UploadRequest? = null
    var comparable: Comparable<*>? = null
    var uri: Uri? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // On re-entry only the continuation carries state; both other arguments are passed as
        // null.
        return AttachmentUploader2.processItem(this.owner, null, null, this)
    }
}
