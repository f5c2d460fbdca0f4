/*
 * Reads a file's text through the provider on the IO dispatcher, passes it to `decoder`, and
 * returns the decoded value, or null on any failure. When debug logging is on, it logs the start
 * of the load, then either success or the failure with its exception.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InternalFileLoader3<T>(
    val decoder: (String) -> T,
    val remoteConfigStorageRepository: RemoteConfigFileProvider,
) {

    suspend fun loadInternalFile(remoteFilePath: String): T? {
        val loadingTag = InternalFileLoader3::class.java.simpleName
        val loadingMessage = "[craftsmen][RemoteConfigRepository] Loading internal file: $remoteFilePath"
        if (DebugConfig.isLoggingEnabled) {
            DebugLogWriter.write("[craftsmen]", loadingMessage, loadingTag)
        }

        val result = try {
            val content = withContext(Dispatchers.IO) {
                remoteConfigStorageRepository.readInternalFileContent(remoteFilePath)
            } ?: error("Unable to read internal file content")

            // Exceptions thrown by the decoder are caught as failures too.
            Result.success(decoder(content))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being turned into a
            // null result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        return result.onSuccess {
            val successTag = javaClass.simpleName
            val successMessage = "[craftsmen][RemoteConfigRepository] Successfully loaded internal file: $remoteFilePath"
            if (DebugConfig.isLoggingEnabled) {
                DebugLogWriter.write("[craftsmen]", successMessage, successTag)
            }
        }.onFailure { error ->
            val failureMessage = "[craftsmen][RemoteConfigRepository] Failed to load internal file: $remoteFilePath"
            if (DebugConfig.isLoggingEnabled) {
                ErrorLogWriter.write("[craftsmen]", failureMessage, error)
            }
        }.getOrNull()
    }
}

/** [InternalFileLoader3.loadInternalFile] in the form the environment manager calls it (the decoded type named). */
suspend fun <T> InternalFileLoader3<T>.load(filename: String): T? = loadInternalFile(filename)
