/*
 * Reads a named file through RemoteConfigDirectory on the IO dispatcher and turns its text into T
 * with the supplied decoder. It returns null when no content comes back, when the decoder throws
 * or when the decoder yields null. Each step is logged to EventLogger only while
 * FeatureFlags.eventsEnabled is set.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InternalFileLoader4<T>(
    private val decoder: (String) -> T,
    private val remoteConfigStorageRepository: RemoteConfigDirectory,
) {
    suspend fun loadInternalFile(fileName: String): T? {
        val loggingTag = this::class.java.simpleName
        if (FeatureFlags.eventsEnabled) {
            EventLogger.log(
                "[Events] ",
                "[RemoteConfigRepository] Loading internal file: $fileName",
                loggingTag,
            )
        }
        val content = withContext(Dispatchers.IO) {
            remoteConfigStorageRepository.readInternalFile(fileName)
        }

        if (content != null) {
            if (FeatureFlags.eventsEnabled) {
                EventLogger.log(
                    "[Events] ",
                    "[RemoteConfigRepository] Successfully loaded internal file: $fileName",
                    loggingTag,
                )
            }
            // A throwing decoder is caught here, so malformed content goes to the failure log and
            // a null result instead of propagating.
            val decoded = runCatching { decoder(content) }.getOrNull()
            if (decoded != null) {
                return decoded
            }
        }

        // Reached on missing content and on failed decoding alike, so a success entry can be
        // followed by this failure entry.
        if (FeatureFlags.eventsEnabled) {
            EventLogger.log(
                "[Events] ",
                "[RemoteConfigRepository] Failed to load internal file: $fileName",
                loggingTag,
            )
        }
        return null
    }

}
