package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUploader3(
    private val supportedFileType: Array<FileType>,
    val uploadFileApi: UploadFileApi,
) {
    /**
     * Each initializer runs at most once, on first access.
     */
    private val lazyFirst = lazy(FirstUploadInitializer())
    private val lazySecond = lazy(SecondUploadInitializer())
    private val lazyThird = lazy(ThirdUploadInitializer())
    private val lazyFourth = lazy(FourthUploadInitializer())

    /**
     * Runs on the IO dispatcher, so callers can invoke this from the main thread.
     */
    suspend fun uploadFile(uri: Uri, quality: Float) = withContext(Dispatchers.IO) {
        upload(uri, quality)
    }
}
