/*
 * Streams the body of an authenticated download into a target file. It returns a success result
 * holding the file, or an error result holding the exception. Cancellation is rethrown, not
 * wrapped.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException

class DownloadToFile(private val client: ApiServiceFactory, private val url: String, private val target: File) {
    suspend operator fun invoke(): FileResult {
        var inputStream: InputStream? = null
        return try {
            val response = client.createAuthenticatedDownloadService().downloadFile(url)
            // A missing body throws here and is caught below, so it is reported as an error
            // result.
            inputStream = response.body()?.byteStream()
                ?: throw IllegalStateException("Download response has no body")
            // use closes the output stream even when copying fails. FileOutputStream overwrites an
            // existing target.
            FileOutputStream(target).use { outputStream ->
                inputStream?.copyTo(outputStream)
                outputStream.flush()
            }
            FileResult.SuccessResult(target)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FileResult.ErrorResult(e)
        } finally {
            // Close failures are swallowed so they never replace the result already chosen. Only
            // cancellation escapes.
            try {
                inputStream?.close()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // failures while closing the input are ignored
            }
        }
    }
}
