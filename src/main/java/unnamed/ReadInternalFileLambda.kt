package unnamed

import java.io.File
import kotlinx.coroutines.sync.withLock

internal class ReadInternalFileLambda(private val cache: RemoteConfigDirectory,
                                      /** Name of the file inside the `events` folder. */
                                      private val initialFileName: String) : suspend (CoroutineScope4) -> String? {
    /** Reads a file from the internal `events` folder; returns null if it is missing or empty. */
    override suspend fun invoke(scope: CoroutineScope4): String? {
        // Holding the lock keeps reads from overlapping other users of the same flag.
        return cache.flag.withLock {
            // Log tag taken from the scope's class name
            val tag = scope.javaClass.simpleName!!.run { substring(0, length.coerceAtMost(23)) }
            val message = "Reading internal file $initialFileName"
            if (LogConfig.enabled) {
                Logger.debug(tag, "[Events] $message")
            }
            val file = File(cache.remoteConfigDir("events"), initialFileName)
            if (file.exists()) {
                val content = file.readText()
                // An existing but empty file is treated like a missing one.
                if (content.isNotEmpty()) content else null
            } else {
                null
            }
        }
    }

}
