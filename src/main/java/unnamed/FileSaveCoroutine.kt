/*
 * Suspending function that uploads a given file on Dispatchers.IO through the owner's quoting
 * repository and returns the upload block's result.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileSaveCoroutine(
    private val owner: QuoteItemizationViewModel
) : suspend (File) -> Any? {
    override suspend fun invoke(it: File): Any? {
        return withContext(Dispatchers.IO, UploadFileCoroutine(it, owner.getQuotingRepository()))
    }
}
