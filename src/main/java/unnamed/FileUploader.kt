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
}
