/*
 * Checks the file behind a Uri against a size limit given in megabytes and returns an Outcome
 * instead of throwing. A missing Uri, an error while reading the size, or a size at or above the
 * limit each yields a Failure.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import java.io.FileNotFoundException

object FileSizeChecker {
    fun checkFileSize(uri: Uri, context: Context, maxFileSizeInMb: Float): Outcome<Unit> {
        if (!uriExists(uri, context)) return Outcome.Failure(FileNotFoundException(uri.toString()))
        // Converts megabytes to bytes, so 2.5 MB gives 2.5 × 1024 × 1024 = 2,621,440 bytes.
        val fileSizeLimit = maxFileSizeInMb * 1024 * 1024
        val fileSize =
            try {
                if (uri.isContentUri()) {
                    uri.contentResolverInfo(context).size
                } else {
                    uri.toFile().length()
                }
            } catch (e: Exception) {
                return Outcome.Failure(e)
            }
        // The limit is exclusive, so a file of exactly the limit size fails with
        // FileTooBigException.
        if (fileSize < fileSizeLimit) {
            return Outcome.Success(Unit)
        }
        return Outcome.Failure(
            FileTooBigException(
                tried = fileSize.toFloat(),
                maxSize = maxFileSizeInMb,
            )
        )
    }

    class FileTooBigException(
        tried: Float,
        val maxSize: Float,
    ) : IllegalStateException() {
        override val message: String = "File is too big. Max allowed: $maxSize bytes, tried: $tried bytes."
    }
}
