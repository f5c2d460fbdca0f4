/*
 * Coroutine body that clears stale remote-config caches for one plugin by deleting every
 * subdirectory of its remoteConfig folder except the schema folder "9". It finds the folder under
 * the application's filesDir and stops after an Info log when that directory is missing or not
 * writable. Any exception raised during lookup or deletion is caught and logged with its
 * throwable, so the coroutine does not fail.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Removes cache schemas other than the current one for the given plugin
 */
internal class CleanupOldCacheCoroutine(private val pluginName: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val appCacheDir: File? = ApplicationHolder.application?.filesDir
            // A null application or read-only directory ends the cleanup here; nothing is deleted.
            if (appCacheDir == null || !appCacheDir.canWrite()) {
                val tag = RemoteConfigStorage2::class.java.simpleName.apply {
                    substring(0, length.coerceAtMost(23))
                }
                val message = "[$pluginName] Unable to get a working cache directory | $appCacheDir"
                if (LogLevel.isEnabled(LogLevel.Info)) {
                    Log2.logInfoTagged(tag, message)
                }
                return
            }

            val pluginStorageDir = File(appCacheDir, pluginName)
            val remoteConfigDir = File(pluginStorageDir, "remoteConfig")
            val schemaDir = File(remoteConfigDir, "/9/")
            // listFiles returns null when the folder does not exist, so a first run skips the
            // loop; plain files are kept because only directories are compared and deleted.
            remoteConfigDir.listFiles()?.forEach { dir ->
                if (dir.isDirectory && dir != schemaDir) {
                    // found a different schema cache, remove it
                    dir.deleteRecursively()
                }
            }
        } catch (ex: Exception) {
            val tag = RemoteConfigStorage2::class.java.simpleName.apply {
                substring(0, length.coerceAtMost(23))
            }
            val message = "[$tag][$pluginName] Unable to cleanup old cached remote config"
            if (LogLevel.isEnabled(LogLevel.Info)) {
                Log2.logInfoWithThrowable(message, ex)
            }
        }
    }
}
