/*
 * Uploads a file through the given upload action. It also holds four lazily built values, each
 * created on first access by its own initializer.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUploader4(
    val supportedFileType: Array<MimeType>,
    val uploadFileApi: FileUploadAction
) {
    val lazyUploadState = lazy(UploadStateInitializer())
    val lazyProgress = lazy(ProgressInitializer())
    val lazyErrors = lazy(ErrorsInitializer())
    val lazyRetry = lazy(RetryInitializer())

    suspend fun uploadFile(uri: Uri, maxSize: Float): Result<Unit> {
        // Moves the run call off the caller's thread onto the IO dispatcher and returns its Result
        // as is.
        return withContext(Dispatchers.IO) {
            uploadFileApi.run(uri, maxSize)
        }
    }

}
