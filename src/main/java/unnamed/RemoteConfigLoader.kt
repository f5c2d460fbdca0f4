/*
 * Fetches a value from sources, logs the outcome and, when useRefreshing is set, maps it to a
 * string and saves it under fileName on the IO dispatcher. A failed or null fetch yields null and
 * saves nothing.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigLoader<T>(
    private val sources: suspend () -> T?,
    private val remoteConfigurationMapper: (T) -> String,
    private val remoteConfigurationDownloader: ConfigFileManager
) {
    suspend fun loadRemoteFile(fileName: String, useRefreshing: Boolean): T? {
        Logger2.logInfo("[Lessons] [RemoteConfigRepository] Loading remote file: $fileName")

        // Load from API
        val result = runCatching { sources() }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()

        // Cancellation was rethrown above, so only other failures and null results reach here.
        if (result == null) {
            Logger2.logInfo("[Lessons] [RemoteConfigRepository] Failed to load remote file: $fileName")
            return null
        }
        Logger2.logInfo("[Lessons] [RemoteConfigRepository] Successfully loaded remote file: $fileName")

        if (useRefreshing) {
            val dataString: String = remoteConfigurationMapper.invoke(result)
            withContext(Dispatchers.IO) {
                saveLessonFile(fileName, dataString, remoteConfigurationDownloader)
            }
        }

        return result
    }
}
