package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class is responsible for loading and parsing [T] resources
 * from the internal files.
 *
 * @param decoder used to parse the [String] content
 * into a specific object of type [T]
 * @param remoteConfigStorageRepository used to read internal files
 **/
class InternalFileLoader5<T> (
    val decoder: (String) -> T,
    val remoteConfigStorageRepository: ConfigFileManager,
) {
    /**
     * Attempts to load and decode an internal file of type [T]
     */
    suspend fun loadInternalFile(fileName: String): T? {
        // Cut to 23 characters, the usual Android log tag limit.
        val tag = this::class.java.simpleName.take(23)
        val loadingMessage = "[RemoteConfigRepository] Loading internal file: $fileName"
        if (DebugLogConfig.isEnabled) {
            DebugLogWriter.log("[Lessons] ", loadingMessage, tag)
        }

        // The read runs inside withContext on Dispatchers.IO, not on the caller's context.
        val jsonString: String? = withContext(Dispatchers.IO) {
            remoteConfigStorageRepository.readInternalFileAsString(fileName)
        }

        val result: T? = if (jsonString != null) {
            // Logged before decoding, so a decode failure logs both this line and the failure
            // line.
            val loadedMessage = "[RemoteConfigRepository] Successfully loaded internal file: $fileName"
            if (DebugLogConfig.isEnabled) {
                DebugLogWriter.log("[Lessons] ", loadedMessage, tag)
            }
            // Decoder exceptions become null, so callers cannot tell a bad file from a missing
            // one.
            runCatching { decoder(jsonString) }.getOrNull()
        } else {
            null
        }

        // A decoder that returns null by design is also logged as a failure.
        if (result == null) {
            val failedMessage = "[RemoteConfigRepository] Failed to load internal file: $fileName"
            if (DebugLogConfig.isEnabled) {
                DebugLogWriter.log("[Lessons] ", failedMessage, tag)
            }
        }

        return result
    }
}
