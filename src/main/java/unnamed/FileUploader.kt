package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUploader(
    private val supportedFileType: Array<MimeType>,
    val uploadFileApi: suspend (File) -> Response2<Unit>
) {

    /**
     * Read once on first access and then kept for this uploader's lifetime.
     */
    private val fileSizeLimit: Float by lazy {
        CraftsmenPlugin.configuration.craftsmenServiceProvider.provideRemoteConfig().sign.imageSize
    }

    private val mimeTypeMap: MimeTypeMap by lazy {
        MimeTypeMap.getSingleton()
    }

    private val contentResolver: ContentResolver by lazy {
        requireNotNull(ApplicationHolder.application).contentResolver
    }

    private val cacheDirectory: File by lazy {
        requireNotNull(ApplicationHolder.application).cacheDir
    }

    /** [supportedFileType] under the name the upload steps (uploadWithConfiguredLimit) read. */
    val supportedFileTypes: Array<MimeType> get() = supportedFileType

    /** The upload steps' helpers (uploadWithConfiguredLimit), each made on first use. */
    val fileTypeResolver: Lazy<FileTypeResolver> = lazyOf(FileTypeResolver)
    val fileExtensions: Lazy<FileCopyStep> = lazy { FileCopyStep() }
    val displayName: Lazy<ImageSaveStep> = lazy { ImageSaveStep() }
    val fileSizeValidator: Lazy<FileSizeStep> = lazy { FileSizeStep() }

    /** Copies a picked file into [destination] (UriFileCopier). */
    class FileCopyStep {
        fun copyToInternalStorage(uri: Uri, destination: File): Result<Uri> =
            UriFileCopier().copyToInternalStorage(uri, destination)
    }

    /** Compresses a picked image into [destination] (ImageSaver). */
    class ImageSaveStep {
        suspend fun saveImage(uri: Uri, destination: File): Result<Uri> =
            ImageSaver().saveImage(uri, destination)
    }

    /** Checks the file behind [uri] is below [maxFileSizeInMB] (FileSizeChecker); no context fails. */
    class FileSizeStep {
        fun validate(uri: Uri, maxFileSizeInMB: Float): Result<Unit> {
            val context = ApplicationHolder.application
                ?: return Result.failure(IllegalStateException("Missing android context"))
            return FileSizeChecker.checkFileSize(uri, context, maxFileSizeInMB)
                .fold({ Result.success(it) }, { Result.failure(it) })
        }
    }

    suspend fun upload(
        uri: Uri,
        maxFileSize: Float = CraftsmenPlugin.configuration.craftsmenServiceProvider.provideRemoteConfig().sign.imageSize
    ): Result<Unit> = withContext(Dispatchers.IO) {
        SingleFileUploadUseCase(
            contentResolver = contentResolver,
            cacheDirectory = cacheDirectory,
            mimeTypeMap = mimeTypeMap,
            supportedFileTypes = supportedFileType,
            defaultMaxFileSizeMB = fileSizeLimit,
            uploadFile = uploadFileApi
        ).invoke(uri = uri, maxFileSizeMB = maxFileSize)
    }

    /**
     * One picked gallery image's upload (ImageGalleryViewModel): [upload] with the configured size limit,
     * [ImageUploadOutcome.SUCCESS] when it succeeded, else [ImageUploadOutcome.FAILURE].
     */
    suspend fun uploAsync(uri: Uri): ImageUploadOutcome =
        if (upload(uri).isSuccess) ImageUploadOutcome.SUCCESS else ImageUploadOutcome.FAILURE
}
