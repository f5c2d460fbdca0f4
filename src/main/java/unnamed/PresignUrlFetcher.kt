/*
 * Resolves a file's name and asks the presign repository for an upload URL with headers, wrapping
 * every result in an Outcome. A missing file or name, a repository error, or a response lacking a
 * URL or headers each produce a Failure.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import kotlin.coroutines.cancellation.CancellationException
import unnamed.Outcome as Result

class PresignUrlFetcher {
    suspend fun fetchPresignUrl(
        file: Uri?,
        repository: MessengerConversationStore,
        context: Context
    ): Result<PreSignData> {
        // A null Uri and a null file name both return a FileNotFoundException failure before the
        // repository is called.
        val fileName = file?.let { file.getFileName(context) }
            ?: return Result.Failure(FileNotFoundException())

        // Any throwable from the repository other than cancellation is logged and returned as a
        // Failure rather than rethrown.
        val response = try {
            repository.presignRepository.getPresignUrl(fileName)
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates to the caller.
            throw cancellation
        } catch (throwable: Throwable) {
            val logger = Logger.getInstance() as TaggedLogger
            // The tag is set on the shared logger right before each message, so the log line
            // carries this class's name.
            logger.tag = javaClass.simpleName
            logger.info("repository.getPresignUrl($fileName) failed", throwable)
            return Result.Failure(throwable)
        }

        val url = response.url
        val headers = response.headersMap

        // An empty string or empty map counts as missing, just like null.
        return if (url.isNullOrEmpty() || headers.isNullOrEmpty()) {
            Result.Failure(IllegalStateException("Response doesn't contain pre-sign url or headers"))
        } else {
            Result.Success(PreSignData(url, headers))
        }
    }
}
