package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.time.Instant
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.encodeToString

class AttachmentUploader(
    private val repository: MessengerConversationStore,
    val configuration: NativeMessengerConfiguration
) {
    private val pdfMimeHandler by lazy { AttachmentCopyHandlerFactory.getPdfMimeHandler() }
    private val imageMimeHandler by lazy { AttachmentCopyHandlerFactory.getImageMimeHandler() }
    private val uriResolver by lazy { AttachmentUploadUrlProvider.getUriResolver() }
    internal val fileSizeLimiter = lazy { AttachmentSizeValidatorFactory.getLimiter() }

    /** The conversation's store (the per-file step [UploadItemResolver] reads its entries there). */
    val conversationService: MessengerConversationStore get() = repository

    /**
     * Uploads the picked files one after another: [createUpload] describes each file as a pending
     * entry (a file it cannot describe is skipped); the entry is stored, then [UploadItemResolver]
     * copies its file into the app's storage ([uploadAttachment]), fetches its pre-signed upload URL
     * ([resolveItemMetadata]) and hands it to the upload work ([fileSizeLimiter], UploadScheduler).
     * A failed step marks that entry failed (status -1) and the next file goes on.
     */
    suspend fun upload(uris: List<Uri>, createUpload: (Uri) -> UploadLocal?, context: Context) = coroutineScope {
        for (uri in uris) {
            val upload = createUpload(uri) ?: continue
            if (!insertEntry(upload)) continue
            UploadItemResolver(this@AttachmentUploader, upload.cacheKey, context).resolve(this)
        }
    }

    /** Stores [upload] as the conversation's entry; false (logged, entry marked failed) when that fails. */
    private suspend fun insertEntry(upload: UploadLocal): Boolean =
        try {
            repository.messageDao.insert(upload)
            true
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleUploadFailure(upload.cacheKey, e)
            false
        }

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
        logger.tag = tag
        logger.error("Failed to upload item | id: $cacheKey", e)
        repository.updateMessageStatus(cacheKey, -1)
    }
}
