/*
 * Uploads attachments in two phases. uploadAttachment resolves the type, runs the image compressor
 * on primary types and records a pending item. processUploadItem later copies or re-saves the file
 * into a fresh timestamped directory, compresses secondary types, uploads the file and writes
 * progress through the repository. Failures during processing go through markUploadFailed, and the
 * helpers are created lazily on first use.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.coroutineScope

class UploadRepository2(
    private val repository: UploadRepository,
    private val groupId: String,
    private val uploadFileApi: UploadFileApi
) {

    private val mimeTypeResolver by lazy {
        FileTypeResolver
    }

    private val imageCompressor by lazy {
        ImageCompressor()
    }

    private val fileCopier by lazy {
        UriFileCopier()
    }

    private val videoCompressor by lazy {
        ImageSaver()
    }

    private val remoteUploader by lazy {
        FileUploader2(uploadFileApi)
    }

    /** Records and uploads [uris] (AttachmentLimitValidator's uploadFiles), their failures to [onErrors]; returns once the uploads end. */
    suspend operator fun invoke(uris: List<Uri>, onErrors: (List<Throwable>) -> Unit) = coroutineScope { collectUploads(this@UploadRepository2, uris, onErrors) }

    /**
     * Returns a failure when the type can't be resolved, when primary-type compression fails, or
     * when the Uri is neither a content Uri nor a file Uri.
     */
    suspend fun uploadAttachment(uri: Uri): Result<UploadItemLocal2> {
        val mimeType = mimeTypeResolver.resolveFileType(uri).getOrElse {
            if (BuildFlags.DEBUG) {
                Logger2.logError("[craftsmen]not supported / unknown mime type")
            }
            return Result.failure(it)
        }

        // Primary types are compressed with maxFileSize as the limit, and a failure here returns
        // before anything is recorded.
        if (UploadRepository.primaryNames.contains(mimeType)) {
            val quality = CraftsmenPlugin.Companion.getInstance().dependencies.getConfiguration().uploadLimits.maxFileSize
            imageCompressor.compress(uri, quality).getOrElse {
                return Result.failure(it)
            }
        }

        // The value from insertAndCount becomes the item's order and is taken before the scheme
        // check below.
        val ts = repository.insertAndCount(groupId)

        // A name that can't be queried becomes an empty display name instead of a failure.
        val fileName = UriNameResolver.queryFileName(uri, AppContextHolder.get()) ?: ""
        // At most one of the two fields is set, chosen by scheme; an http Uri, for example, sets
        // neither and is rejected below.
        val uriContent = if (uri.scheme == ContentResolver.SCHEME_CONTENT) uri.toString() else null
        val uriFile = if (uri.scheme == ContentResolver.SCHEME_FILE) uri.toString() else null

        val item = UploadItemLocal2(
            order = ts,
            groupId = groupId,
            mimeType = mimeType,
            displayName = fileName,
            contentUri = uriContent,
            cachedFileUri = uriFile
        )
        if (item.contentUri.isNullOrEmpty() && item.cachedFileUri.isNullOrEmpty()) {
            if (BuildFlags.DEBUG) {
                Logger2.logWarning("[craftsmen]Attachment doesn't have uri")
            }
            return Result.failure(IllegalStateException("Attachment doesn't have uri"))
        }
        // Only items that carry a content or file Uri reach the database.
        repository.database.insertItem(item)
        return Result.success(item)
    }

    /**
     * An item with no stored Uri returns without being marked failed. The content Uri takes
     * precedence over the cached file Uri.
     */
    suspend fun processUploadItem(element: UploadItemLocal2) {
        var item = element
        val primary = item.mimeType

        val sourceUri = item.contentUri?.let { uriString ->
            Uri.parse(uriString)
        } ?: item.cachedFileUri?.let { uriString ->
            Uri.parse(uriString)
        } ?: return

        val attachmentDirectory = CraftsmenFileStore.createTimestampedDirectory().getOrElse {
            markUploadFailed(item.key, it)
            return
        }
        if (BuildFlags.DEBUG) {
            DebugLog.log(
                "[craftsmen]",
                "[UploadAttachmentsUseCase][processUploadItem] create working directory done, it is: $attachmentDirectory"
            )
        }

        // Primary types are copied as they are and secondary types are re-saved with saveImage;
        // any other type is marked failed.
        val localFileUri = if (UploadRepository.primaryNames.contains(primary)) {
            fileCopier.copyToInternalStorage(sourceUri, attachmentDirectory).getOrElse {
                markUploadFailed(item.key, it)
                return
            }
        } else if (UploadRepository.secondaryNames.contains(primary)) {
            videoCompressor.saveImage(sourceUri, attachmentDirectory).getOrElse {
                markUploadFailed(item.key, it)
                return
            }
        } else {
            markUploadFailed(item.key, IllegalStateException("Mime type not supported"))
            return
        }
        if (BuildFlags.DEBUG) {
            DebugLog.log(
                "[craftsmen]",
                "[UploadAttachmentsUseCase][processUploadItem] copy file or compress image done, uri is: $localFileUri"
            )
        }

        // Secondary types are compressed after saving, this time against maxCompressedImageSize.
        if (UploadRepository.secondaryNames.contains(primary)) {
            val quality = CraftsmenPlugin.Companion.getInstance().dependencies.getConfiguration().uploadLimits.maxCompressedImageSize
            imageCompressor.compress(localFileUri, quality).exceptionOrNull()?.let {
                markUploadFailed(item.key, it)
                return
            }
        }

        // Progress is persisted in steps: first the local Uri, then 1 to show the upload has
        // started, then 100 together with the remote Uri.
        item = item.copy(cachedFileUri = localFileUri.toString())
        repository.applyChange(item)

        item = item.copy(uploadProgress = 1)
        repository.applyChange(item)

        // If the upload fails, the item is marked failed and its stored progress stays at 1.
        val uploadedUri = FetchBackboneLocation(localFileUri, remoteUploader).getOrElse {
            markUploadFailed(item.key, it)
            return
        }

        item = item.copy(uploadUri = uploadedUri.toString(), uploadProgress = 100)
        repository.applyChange(item)
    }


    /**
     * Logs only in debug builds, and passes the id on to markFailed even when it is null.
     */
    suspend fun markUploadFailed(id: String?, error: Throwable) {
        if (BuildFlags.DEBUG) {
            ErrorLog.logError("[craftsmen]", "Failed to upload item | id: $id", error)
        }
        repository.database.markFailed(id)
    }
}

/** The quote attachments' upload use case (its log tag's name; AttachmentLimitValidator's uploadFiles). */
typealias UploadAttachmentsUseCase = UploadRepository2
