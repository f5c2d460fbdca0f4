/*
 * Cleans up remote-config data for the events plugin. Under filesDir/events/remoteConfig, it
 * deletes every subdirectory except the current "1". A missing context, no filesDir or a
 * non-writable directory skips the cleanup and logs a message. Any exception is logged, not
 * rethrown.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

class EventsRemoteConfigCleanupLambda(private val resolver: EnvironmentResolver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val plugin = "events"
        // Any Exception thrown by listing or deleting ends here, so the coroutine never fails
        // because of cleanup.
        try {
            val context = AppContextHolder.context
            val cacheDirectory: File? = context?.filesDir

            // A null context gives a null directory and takes the logging branch.
            if (cacheDirectory != null && cacheDirectory.canWrite()) {
                // The directory where the remote configurations are stored
                val basePath: File = File(File(cacheDirectory, plugin), "remoteConfig")
                // Selects the valid dir
                val validConfigPath: File = File(basePath, "/1/")

                // Check each directory in remote config path and delete any that aren't the current dir
                basePath.listFiles()?.forEach { path ->
                    if (path.isDirectory && path != validConfigPath) {
                        // For example, remoteConfig/0 and remoteConfig/2 are removed and
                        // remoteConfig/1 stays. Plain files in remoteConfig are left alone.
                        path.deleteRecursively()
                    }
                }
            } else {
                val tag = RemoteConfigDirectory::class.java.simpleName.apply {
                    substring(0, length.coerceAtMost(23))
                }
                val message = "Unable to get a working cache directory | $cacheDirectory"
                // Both log branches write only while Log.enabled is true.
                if (Log.enabled) {
                    Log2.logWithTag(tag, "[Events] $message")
                }
            }
        } catch (ex: Exception) {
            val tag = RemoteConfigDirectory::class.java.simpleName.apply {
                substring(0, length.coerceAtMost(23))
            }
            val message = "[$tag] Unable to cleanup old cached remote config"
            if (Log.enabled) {
                Log2.logError("[Events] $message", ex)
            }
        }
    }
}
