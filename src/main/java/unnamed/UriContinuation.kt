/*
 * Starts an attachment upload with both arguments null and returns the result.
 */
package unnamed

suspend fun resumeUploadAttachment(uploader: AttachmentUploader2): Any? {
    return uploader.uploadAttachment(null, null)
}
