/*
 * Sends one picked file through the upload pipeline. It checks the file type, and for application
 * types the size, against the configured limit, then builds a file name and stores a row through
 * the upload DAO. It then asks for a presigned URL for that name and enqueues the upload with the
 * scheduler. The class only passes the quote view model's file system repository into the
 * top-level function. A failed check throws SourceTitleItem before anything is stored, and a
 * failed presign deletes the stored row before rethrowing.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.CurrentActivityProvider.getCurrentActivity

/**
 * The events quote's per-file upload step (UploadFilesCoroutine, one per picked file): [fileUploadCoroutine2]
 * with the quote view model's file upload store; the upload group ("quote_<pairId>") is the row's folder and
 * "quote/<pairId>" the worker's cache file path.
 */
internal class FileUploadCoroutine2(
    private val sourceUri: Uri,
    private val context: Context,
    private val quote: QuoteViewModel,
    private val uploadFolder: String,
    private val presignKey: String,
) {
    /**
     * The scope argument is not used; all the work runs in the top-level function.
     */
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        fileUploadCoroutine2(sourceUri, context, quote.fileSystemRepository, uploadFolder, presignKey)
    }
}

internal suspend fun fileUploadCoroutine2(
    sourceUri: Uri,
    context: Context,
    uploadRepository: WorkerRepository,
    uploadFolder: String,
    presignKey: String
) {
    val startMessage = "[FileUpload] starting upload for sourceUri: $sourceUri"
    if (EventLogging.enabled) {
        InfoLogger.log("[Events] ", startMessage)
    }

    val fileType = sourceUri.resolveFileType(context)

    // A type that cannot be resolved is rejected the same way as an unsupported one.
    if (fileType == null || fileType !in MimeType.SUPPORTED_TYPES) {
        throw SourceTitleItem(getStringRes(
            R.string.error_message_unsupported_file_type), "InitialUpload mimeType check")
    }

    val maxFileSizeMB =
        uploadRepository.configRepository()
            .configStore
            .config()
            .fileUpload
            .maxUploadMb
    // Filesize check for application mime types, extract file size
    val fileSize =
        if (fileType in MimeType.APPLICATION_TYPES) UriMetadata.getFileSize(sourceUri) else null

    fileSize?.takeIf {
        // The limit in bytes is maxMB × 1,000,000, so a limit of 20 allows up to 20,000,000 bytes
        // and a file of 20,000,001 bytes throws.
        it > (1000f * (maxFileSizeMB * 1000f)).toLong()
    }?.let {
        // Formats the message with the current activity's resources or the application's; if
        // neither exists it throws IllegalArgumentException.
        val message = (getCurrentActivity() ?: ApplicationHolder.getApplication()
        ?: throw IllegalArgumentException("Required value was null."))
            .resources
            .getString(
                R.string.error_message_file_size_limit_exceeded,
                maxFileSizeMB)

        throw SourceTitleItem(message, "InitialUpload filesize check")
    }

    val sourceExtensionType = UriMetadata.getExtensionInfo(sourceUri, context)
    // A non-blank source name gets the extension appended unless it already ends with it.
    // Otherwise the first 18 characters of a random UUID are used, for example
    // "xxxxxxxx-xxxx-xxxx".
    var fileName = UriFileUtils.getFileName(sourceUri, context)
        ?.takeIf { it.isNotBlank() }
        ?.let { fileNameWithOutExtension ->
            sourceExtensionType?.extension
                ?.takeIf { !fileNameWithOutExtension.endsWith(it) }
                ?.let {
                    "$fileNameWithOutExtension$it"
                }
                ?: fileNameWithOutExtension
        } ?: UUID.randomUUID().toString().substring(0, 18)
    val fileNameMessage = "[FileUpload] created filename: $fileName"
    if (EventLogging.enabled) {
        DebugLogger.log("[Events] ", fileNameMessage)
    }

    val fileDataModel = FileDataModel(
        filepath_local = sourceUri.toString(),
        folder = uploadFolder,
        mime = fileType.mimeTypeTag,
        id_internal = fileName,
    )

    val insertDao = uploadRepository.uploadDao()
    // The returned row id is what the cleanup and the scheduler refer to later.
    val databaseId = withContext(Dispatchers.IO) {
        insertDao.insert(fileDataModel)
    }

    val databaseMessage = "[FileUpload] Created fresh database entry, id is $databaseId"
    if (EventLogging.enabled) {
        InfoLogger.log("[Events] ", databaseMessage)
    }
    val presignUrl = try {
        val presignDao = uploadRepository.uploadDao()
        withContext(Dispatchers.IO) {
            presignDao.presign(fileName)
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        // Remove the database entry again when the presign call fails
        val cleanupDao = uploadRepository.uploadDao()
        withContext(Dispatchers.IO) {
            cleanupDao.delete(databaseId)
        }
        throw throwable
    }
    val presignMessage = "[FileUpload] Presign call succeeded: $presignUrl"
    if (EventLogging.enabled) {
        InfoLogger.log("[Events] ", presignMessage)
    }

    // Reached only after both the insert and the presign succeeded.
    FileUploadScheduler.enqueueFileUpload(
        uploadRepository, presignUrl, databaseId, presignKey, fileDataModel, context
    )
}
