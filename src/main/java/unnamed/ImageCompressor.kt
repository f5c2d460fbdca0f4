package unnamed

import android.net.Uri

/**
 * The size step of the attachment uploads (FileUploader3's fourth step, UploadRepository2): a file must stay
 * below the limit in megabytes ([FileSizeChecker]); a larger or missing one fails the upload.
 */
class ImageCompressor {
    fun check(uri: Uri, maxSizeMb: Float): Result<Unit> {
        val context = ApplicationHolder.application
            ?: return Result.failure(IllegalStateException("Missing android context"))
        return when (val outcome = FileSizeChecker.checkFileSize(uri, context, maxSizeMb)) {
            is Outcome.Success -> Result.success(Unit)
            is Outcome.Failure -> Result.failure(outcome.error)
        }
    }

    /** UploadRepository2's name for [check]: the file is uploaded as it is, so it must already fit. */
    fun compress(uri: Uri, maxSizeMb: Float): Result<Unit> = check(uri, maxSizeMb)
}
