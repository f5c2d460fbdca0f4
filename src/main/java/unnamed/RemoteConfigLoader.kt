package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigLoader<T>(
    private val apiCall: suspend () -> T?,
    private val encoder: (T) -> String,
    private val remoteConfigStorageRepository: ConfigFileManager
) {
    suspend fun loadRemoteFile(fileName: String, store: Boolean): T? {
        Logger2.logInfo("[Lessons] [RemoteConfigRepository] Loading remote file: $fileName")

        // Load from API
        val result = runCatching { apiCall() }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()

        // A thrown error and a null API result both end here, but cancellation is rethrown so it
        // still reaches the caller.
        if (result == null) {
            Logger2.logInfo("[Lessons] [RemoteConfigRepository] Failed to load remote file: $fileName")
            return null
        }
        Logger2.logInfo("[Lessons] [RemoteConfigRepository] Successfully loaded remote file: $fileName")

        // Only a non-null result gets here, so nothing is written after a failed load.
        if (store) {
            val dataString: String = encoder.invoke(result)
            // The file write runs on the IO dispatcher to keep disk work off the caller's thread.
            withContext(Dispatchers.IO) {
                saveLessonFile(fileName, dataString, remoteConfigStorageRepository)
            }
        }

        return result
    }
}
