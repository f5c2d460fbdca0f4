package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * FileImporter's image step, beside [CopyToStorage]: the image is compressed ([BitmapUtils.compressImage])
 * into a file of that name under targetPath inside the timed cache directory; an existing file of that
 * name is overwritten.
 */
class CompressCopyImage(
    private val fileSystemRepository: EventCacheStorage,
    private val context: Context
) {
    suspend fun compress(sourceUri: Uri, filename: String, targetPath: String): Uri {
        val targetDirectory = File(fileSystemRepository.getTimedCacheDirectory(), targetPath)
        targetDirectory.mkdirs()
        val newFile = File(targetDirectory, filename)
        return BitmapUtils.compressImage(context, sourceUri, Uri.fromFile(newFile))
            ?: error("Could not load the image at $sourceUri")
    }
}
