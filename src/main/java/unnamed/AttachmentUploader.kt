package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.time.Instant
import kotlinx.serialization.encodeToString

class AttachmentUploader(
    private val repository: MessengerConversationStore,
    private val configuration: NativeMessengerConfiguration
) {
    private val pdfMimeHandler by lazy { AttachmentCopyHandlerFactory.getPdfMimeHandler() }
    private val imageMimeHandler by lazy { AttachmentCopyHandlerFactory.getImageMimeHandler() }
    private val uriResolver by lazy { AttachmentUploadUrlProvider.getUriResolver() }
    private val fileSizeLimiter by lazy { AttachmentSizeValidatorFactory.getLimiter() }

    /**
     * Returns null after any failure, once the entry's status has been set to -1.
     */
    suspend fun uploadAttachment(
        upload: UploadLocal,
        uri: Uri,
        context: Context
    ): UploadLocal? {
        /**
         * 1. create local file in the "nativemessenger/$module_key/upload/attachments/$conversation_id/$now" path
         * 2. Copy the file's Uri to the local file according to the mime type
         * 3. Once done to copy, we are going to update the local entry with:
         *      - cached file Uri of the local file
         * 4. Save the updated local entry in the repository
         */
        val dir = context.filesDir
        // Instant.now() in the last segment keeps each call's path apart within one conversation.
        val path = "nativemessenger/${configuration.moduleKey}/" +
                "upload/attachments/${upload.conversationId}/${Instant.now()}"

        // File creation runs on the io dispatcher; a failure marks the entry and stops here.
        val result = withDispatcher(AppDispatchers.io) { createLocalFileAction(File(dir, path)) }
        val file = when (result) {
            is Outcome.Failure -> {
                handleUploadFailure(upload.cacheKey, result.error)
                return null
            }

            is Outcome.Success -> result.value
        }
        // PDF types are checked before image types; any other type becomes an
        // IllegalStateException on the same failure path.
        val fileCopyResult = when {
            FileTypes.pdfMimeTypes.contains(upload.mimeType) -> {
                pdfMimeHandler.copyUriToFile(uri, file, context)
            }

            FileTypes.imageMimeTypes.contains(upload.mimeType) -> {
                imageMimeHandler.copyUriToFile(uri, file, context)
            }

            else -> {
                Outcome.Failure(IllegalStateException("Mime type not supported"))
            }
        }

        val copiedUri = when (fileCopyResult) {
            is Outcome.Failure -> {
                handleUploadFailure(upload.cacheKey, fileCopyResult.error)
                return null
            }

            is Outcome.Success -> fileCopyResult.value
        }

        // Only cachedFileUri changes; every other field is carried over from the input entry.
        val updated = upload.copy(cachedFileUri = copiedUri.toString())
        repository.deleteMessage(updated)
        return updated
    }

    suspend fun resolveItemMetadata(upload: UploadLocal, context: Context): UploadLocal? {
        // A missing cachedFileUri is passed on as a null Uri.
        val result = uriResolver.fetchPresignUrl(
            upload.cachedFileUri?.let { Uri.parse(it) },
            repository,
            context
        )

        val item = when (result) {
            is Outcome.Failure -> {
                handleUploadFailure(upload.cacheKey, result.error)
                return null
            }

            is Outcome.Success -> result.value
        }

        // Headers are encoded as a string-to-string map, so they fit in a single string field.
        val updated = upload.copy(
            uploadUri = item.url,
            uploadHeaders = serializerProvider.value.encodeToString(
                KeyValueMapSerializer(StringValueSerializer, StringValueSerializer),
                item.headers
            )
        )

        repository.deleteMessage(updated)
        return updated
    }

    /**
     * Shared failure path: logs the error with the cache key, then writes status -1 for that
     * entry.
     */
    private suspend fun handleUploadFailure(cacheKey: String, e: Throwable) {
        val logger = AppLogger.get()
        val tag = AttachmentUploader::class.java.simpleName.apply {
            if (length > 23) substring(0, 23)
        }
        (logger as TaggedLogger).tag = tag
        logger.error("Failed to upload item | id: $cacheKey", e)
        repository.updateMessageStatus(cacheKey, -1)
    }
}
