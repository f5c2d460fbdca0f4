/*
 * Measures the source file and compares it with the media size limit in the plugin configuration.
 * Files under the limit go through the copy use case. Larger files are compressed into the timed
 * cache directory. The result is the Uri of the stored file.
 */
package unnamed

import android.content.Context
import android.net.Uri
import de.talrato.profis.partner.plugin.events.EventsPlugin
import java.io.File
import unnamed.CopyToStorage as CopyToStorageUseCase
import unnamed.EventCacheStorage as FileSystemRepository
import unnamed.FilePaths as FileNameHelper

/**
 * The purpose of this class is to scale images that exceed the configured maximum media size;
 * smaller files are copied to storage unchanged.
 */
internal class ImageScaler(
    private val fileSystemRepository: FileSystemRepository,
    private val copyToStorageUseCase: CopyToStorageUseCase,
    private val context: Context,
) {

    suspend fun scaleImage(
        sourceUri: Uri,
        fileName: String,
        targetPath: String,
    ): Uri {
        val currentSize = UriUtils.getFileSize(sourceUri)

        // Megabytes are decimal here, so a limit of 10 gives 10,000,000 bytes.
        val maxSize = (EventsPlugin.configuration.config.features.media().limits.maxMediaSizeInMb * 1000 * 1000).toLong()

        // The comparison is strict, so a file of exactly the limit takes the compression path.
        return if (currentSize < maxSize) {
            copyToStorageUseCase.importFile(
                sourceUri = sourceUri,
                filename = fileName,
                targetPath = targetPath,
            )
        } else {
            // Compressed output goes under targetPath inside the timed cache directory rather than
            // through the copy use case.
            val targetDirectory = FileNameHelper.resolve(
                directory = fileSystemRepository.getTimedCacheDirectory(),
                path = targetPath,
            )
            val targetUri = Uri.fromFile(
                File(
                    targetDirectory,
                    fileName,
                ),
            )
            val compressedFile = BitmapUtils.compressImage(
                context = context,
                sourceUri = sourceUri,
                targetUri = targetUri,
            )

            // The log runs before the null check, so a failed compression is still logged.
            val message = "Scaling Result Uri: $compressedFile --> Path= ${compressedFile?.path}"
            if (LogSettings.isEnabled) {
                DebugLogger.log("[Events] ", message)
            }

            // A null from compressImage becomes an IllegalStateException that names all three
            // inputs.
            checkNotNull(compressedFile) { "Image Scaling failed - sourceUri=$sourceUri filename=$fileName targetPath=$targetPath" }
        }
    }
}
