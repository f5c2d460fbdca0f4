package unnamed

import android.content.Context
import android.net.Uri

class UploadItemResolver(private val uploader: AttachmentUploader, private val itemId: String, private val context: Context) {

    suspend fun resolve(scope: CoroutineScopeOwner) {
        val service = uploader.conversationService
        val item = service.findConversation(itemId)
        val uri = item?.contentUri?.let(Uri::parse)

        // Both a stored item and a parsable content URI are needed; otherwise the item is only
        // logged as corrupted.
        if (item != null && uri != null) {
            val updatedAttachment = item.copy(uploadProgress = null)
            service.deleteMessage(updatedAttachment)

            // A null or empty cachedFileUri triggers an upload; a null result here or from
            // metadata ends resolve early.
            val uploadedItem = if (updatedAttachment.cachedFileUri.isNullOrEmpty()) {
                // Nothing cached yet: upload the file from its content URI first
                uploader.uploadAttachment(updatedAttachment, uri, context) ?: return
            } else updatedAttachment

            val resolvedItem = uploader.resolveItemMetadata(uploadedItem, context) ?: return

            // Enqueue the upload and keep the result on the stored item
            val limiter = uploader.fileSizeLimiter.value

            // The enqueue result's string form is stored as the item's worker id.
            val uid = limiter.enqueueUpload(resolvedItem.cacheKey, uploader.configuration.pluginIdentifier, context, uploader.configuration.notificationChannelId(), uploader.configuration.perspective).toString()
            val finalItem = resolvedItem.copy(workerUid = uid)
            service.deleteMessage(finalItem)

        } else {
            val logger = AppLogger.current()
            val tag = createLogTag(scope)
            StringHelpers.substring(tag, 23, 0, "substring(...)")
            (logger as TaggedLogger).tag = tag
            logger.error("Corrupted upload item in DB?!")
        }
    }
}
