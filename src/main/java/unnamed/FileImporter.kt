/*
 * Imports the file behind a content Uri into storage under a destination name and returns the Uri
 * that the copy or compress step gives back. Type, name and extension are read through the context
 * helpers. A type that is unknown or not in allowedFileTypes is rejected with
 * IllegalArgumentException. Direct-copy types are copied as they are, and compressible types go
 * through the image compressor.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

class FileImporter(
    private val copyToStorage: CopyToStorage,
    private val compressCopyImage: CompressCopyImage,
    private val context: Context
) {
    suspend fun importFile(uri: Uri, destination: String, allowedFileTypes: List<FileType>): Uri {
        val fileType = getFileType(uri, context)
        if (fileType != null && allowedFileTypes.any { it == fileType }) {
            var fileName = getFileName(uri, context)
            val extension = getMimeTypeInfo(uri, context)?.extension
            // An empty name fails with FileNotFoundException, while an empty extension fails with
            // IllegalStateException through error().
            if (fileName.isNullOrEmpty()) {
                throw FileNotFoundException("No File exists for uri $uri")
            }
            if (extension.isNullOrEmpty()) {
                error("Could not extract any known filetype for uri $uri")
            }
            // The extension is appended as it stands, with no separator added, so "scan" with
            // ".png" becomes "scan.png".
            if (!fileName.endsWith(extension)) {
                fileName += extension
            }
            // Some types are copied as they are, images are compressed while copying.
            if (fileType in FileType.directCopyTypes) {
                return copyToStorage.copy(uri, fileName, destination)
            }
            if (fileType !in FileType.compressibleTypes) {
                throw IllegalArgumentException("Selected FileType not supported: MimeType is " + fileType.mimeType)
            }
            return compressCopyImage.compress(uri, fileName, destination)
        }
        throw IllegalArgumentException("Selected FileType not supported")
    }
}
