/*
 * Uploads one file chosen by URI and reports the outcome as a Result. It resolves the file's MIME
 * type and checks it against the supported types. It then copies the file, or saves it as an
 * image, into a new timestamped working directory and validates the copy's size against a megabyte
 * limit. Last, it calls the upload API and maps the HTTP outcome to success or a typed exception.
 * Each step that fails returns at once, so later steps never run. SingleFileUploadUseCase builds a
 * fresh FileUploader per call and runs these steps with its default limit.
 */
package unnamed

import android.net.Uri
import androidx.core.net.toFile
import kotlin.coroutines.cancellation.CancellationException

    suspend fun FileUploader.uploadWithConfiguredLimit(
        fileUri: Uri,
        maxUploadDataSizeInMB: Float,
    ): Result<Unit> {
        val isDebugBuild = BuildConfig.DEBUG
        if (isDebugBuild) {
            Log.logInfo("[craftsmen]SingleFileUploadUseCase start")
        }

        // The resolved type must exactly match one of these tags.
        val allowedSupportedMimeTypes = supportedFileTypes.map { it.mimeTypeTag }

        val mimeTypeResult = fileTypeResolver.value.resolveFileType(fileUri)
        // The return inside getOrElse leaves the whole function with this step's failure, and the
        // steps below use the same pattern.
        val mimeType = mimeTypeResult.getOrElse { return it.fail() }
        if (!allowedSupportedMimeTypes.contains(mimeType)) {
            return UnsupportedMimeTypeException().toKotlinResult()
        }

        val type = MimeType(mimeType)
        if (isDebugBuild) {
            InfoLogger.log("[craftsmen]", "SingleFileUploadUseCase mimeType check done, it is: $type")
        }

        val workingDirectoryResult = CraftsmenFileStore.createTimestampedDirectory()
        val workingDirectory = workingDirectoryResult.getOrElse { return it.fail() }
        if (isDebugBuild) {
            InfoLogger.log("[craftsmen]", "SingleFileUploadUseCase working directory done, it is: $workingDirectory")
        }

        // A type that passed the supported-list check but is in neither group still fails here as
        // unsupported.
        val copyAndCompressResult = when (type) {
            in MimeType.APPLICATION_TYPES -> fileExtensions.value.copyToInternalStorage(
                uri = fileUri,
                destination = workingDirectory,
            )

            in MimeType.IMAGE_TYPES -> displayName.value.saveImage(
                uri = fileUri,
                destination = workingDirectory
            )

            else -> return UnsupportedMimeTypeException().toKotlinResult()
        }

        val copiedAndCompressedUri = copyAndCompressResult.getOrElse { return it.fail() }
        if (isDebugBuild) {
            InfoLogger.log("[craftsmen]", "SingleFileUploadUseCase copy file or compress image done, uri is: $copiedAndCompressedUri")
        }

        // The size check runs on the working-directory copy, not the source URI, so for images the
        // saved file's size counts.
        val fileSizeCheckResult = fileSizeValidator.value.validate(
            uri = copiedAndCompressedUri,
            maxFileSizeInMB = maxUploadDataSizeInMB,
        )
        fileSizeCheckResult.exceptionOrNull()?.let { return it.fail() }

        if (isDebugBuild) {
            Log.logInfo("[craftsmen]SingleFileUploadUseCase check for file size done")
        }

        // toFile throws IllegalArgumentException unless the URI has the file scheme.
        val fileToUpload = copiedAndCompressedUri.toFile()

        // CancellationException is rethrown so coroutine cancellation propagates. Any other
        // throwable becomes a null response, which ends in UnsuccessfulException with no error
        // code.
        val response = try {
            uploadFileApi(fileToUpload)
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            null
        }

        if (response?.response?.isSuccessful == true) {
            return Unit.toKotlinResult()
        }

        // Status 420 reads its error with parseSecondOrNull, while 422 below uses parseFirstOrNull
        // and yields ApiValidationException instead.
        if (response?.response?.code() == 420) {
            val errorBody = response.body?.let { ErrorParser.parseSecondOrNull(it) }
            return UnsuccessfulException(errorCode = errorBody).toKotlinResult()
        }

        if (response?.response?.code() == 422) {
            val errorBody = response.body?.let { ErrorParser.parseFirstOrNull(it) }
            return ApiValidationException(errorCode = errorBody).toKotlinResult()
        }

        // Any other status, or no response at all, falls back to UnsuccessfulException, whose
        // errorCode is null when the body is absent.
        val errorBody = response?.body?.let { ErrorParser.parseSecondOrNull(it) }
        return UnsuccessfulException(errorCode = errorBody).toKotlinResult()
    }

/**
 * One file's upload as FileUploader.uploadFile builds it: the steps of [uploadWithConfiguredLimit]
 * for [supportedFileTypes] and [uploadFile]. The content resolver, cache directory and MIME type map
 * are the uploader's own; its steps reach the same ones.
 */
class SingleFileUploadUseCase(
    private val contentResolver: android.content.ContentResolver,
    private val cacheDirectory: java.io.File,
    private val mimeTypeMap: android.webkit.MimeTypeMap,
    private val supportedFileTypes: Array<MimeType>,
    private val defaultMaxFileSizeMB: Float,
    private val uploadFile: suspend (java.io.File) -> Response2<Unit>,
) {
    /**
     * For example, invoke(uri) uses defaultMaxFileSizeMB, while invoke(uri, 5f) caps the copied
     * file at 5 MB.
     */
    suspend operator fun invoke(uri: Uri, maxFileSizeMB: Float = defaultMaxFileSizeMB): Result<Unit> =
        FileUploader(supportedFileTypes, uploadFile).uploadWithConfiguredLimit(uri, maxFileSizeMB)
}
