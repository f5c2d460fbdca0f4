package unnamed

import android.net.Uri
import java.io.File
// FileUploader takes the upload MIME types; here FileType names MimeType (its IMAGE_TYPES array).
import unnamed.MimeType as FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Start Coroutine that uploads an image.
 */
internal class UploadFileLambda2(
    private val uri: Uri,
    private val viewModel: PairQuoteViewModel
) {
    suspend fun run() {
        // Only image types are accepted. The compressed file is uploaded on Dispatchers.IO for the
        // paired quote.
        val result = FileUploader(
            FileType.IMAGE_TYPES,
            { compressedFile: File ->
                withContext(Dispatchers.IO, FileUploadCoroutine3(compressedFile, viewModel.quoteForPair, null))
            }
        ).uploadWithConfiguredLimit(uri)

        // Failures are only logged, and only in debug builds. The quote is then not reloaded.
        result.exceptionOrNull()?.let {
            if (BuildFlags.DEBUG) {
                Log2.logDebugTagged("[craftsmen]", "UploadUseCaseFailed with $it")
            }
        }
        // Reload happens only after a successful upload so the new image shows up.
        result.onSuccess {
            // successful upload of compressed image
            viewModel.loadQuote()
        }
    }
}
