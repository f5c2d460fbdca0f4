/*
 * Holds the saved state and step label of a suspended FileUploadWorker.prepareFile call; when
 * resumed, it records the result and calls prepareFile again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.profis.partner.plugin.events.shared.fileupload

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.RawFileRequest

internal class FileUploadContinuation(val worker: FileUploadWorker, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var value: Any? = null
    var state: RawFileRequest? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its lower bits, the step to resume at.
        this.label = this.label or Int.MIN_VALUE
        return FileUploadWorker.prepareFile(this.worker, null, null, this)
    }
}
