package unnamed

import android.content.Context
import android.net.Uri

import java.io.File
import java.io.FileOutputStream

class CopyToStorage(
    private val fileSystemRepository: EventCacheStorage,
    private val context: Context
) {
    /**
     * The file goes under targetPath inside the timed cache directory, and an existing file of
     * that name is overwritten.
     */
    fun importFile(sourceUri: Uri, filename: String, targetPath:String): Uri {
        val targetFile = FilePaths.resolve(fileSystemRepository.getTimedCacheDirectory(), targetPath)
        val newFile = File(targetFile, filename)

        // Open input stream and output stream
        context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
            FileOutputStream(newFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        // Return the URI of the new file
        return Uri.fromFile(newFile)
    }

    /** [importFile] under the name FileImporter's copy step calls. */
    fun copy(sourceUri: Uri, filename: String, targetPath: String): Uri = importFile(sourceUri, filename, targetPath)
}
