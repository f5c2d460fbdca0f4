/*
 * Resolves a URI to a MIME type string: a missing file fails with FileNotFoundException, otherwise
 * the detected extension decides the result.
 */
package unnamed

import android.net.Uri
import java.io.FileNotFoundException

object FileTypeResolver {
    fun resolveFileType(uri: Uri): Result<String> {
        if (!UriFileUtils.fileExists(uri)) {
            return Result.failure<String>(FileNotFoundException(uri.toString()))
        }
        val fileExt = UriFileUtils.detectFileType(uri, ApplicationHolder2.requireContext())
        // JPG and JPEG both give the JPEG type. Any extension other than JPG, JPEG, PNG, BMP or
        // PDF gives null, and so UnsupportedMimeTypeException.
        val mimeType = when (fileExt) {
            FileExtension.JPG, FileExtension.JPEG -> MimeType.JPEG.mimeTypeTag
            FileExtension.PNG -> MimeType.PNG.mimeTypeTag
            FileExtension.BMP -> MimeType.BMP.mimeTypeTag
            FileExtension.PDF -> MimeType.PDF.mimeTypeTag
            else -> null
        }
        return if (mimeType != null) {
            Result.success(mimeType)
        } else {
            Result.failure<String>(UnsupportedMimeTypeException())
        }
    }
}
