/*
 * Deletes outdated remote-config cache folders of the craftsmen plugin from the app's files
 * directory, keeping only the folder of the current schema. A missing or unwritable directory, or
 * a failure while deleting, is logged rather than thrown.
 */
package unnamed

import java.io.File

class CraftsmenCacheCleaner(
    private val repositories: EnvironmentConfigProvider,
) {

    fun clean() {
        repositories.repository
        val plugin = "craftsmen"

        try {
            ApplicationCallbacks.pending
            val filesDir = AppContextHolder.context?.filesDir

            // A null context or a read-only files directory skips cleanup entirely.
            if (filesDir != null && filesDir.canWrite()) {
                // If remoteConfig does not exist, listFiles yields null and orEmpty makes the pass
                // a no-op; plain files inside it are never deleted.
                val remoteConfigFolder = File(File(filesDir, plugin), "remoteConfig")
                // File(parent, child) drops the slashes of "/3/", so the kept path is
                // files/craftsmen/remoteConfig/3 and compares equal to the listed entry.
                val workingFolder = File(remoteConfigFolder, "/3/")

                // Keep only the folder of the current schema version
                remoteConfigFolder
                    .listFiles()
                    .orEmpty()
                    .filter { file ->
                        file.isDirectory && file != workingFolder
                    }
                    .forEach { file ->
                        file.deleteRecursively()
                    }
            } else {
                val tag = RemoteConfigRepository::class.java.simpleName.apply {
                    substring(0, length.coerceAtMost(23))
                }
                val message = "[$plugin] Unable to get a working cache directory | $filesDir"
                // With LogConfig.enabled off, this failure is silent.
                if (LogConfig.enabled) {
                    AppLogger.logTagged(tag, "[craftsmen]$message")
                }
            }
        } catch (e: Exception) {
            // Any exception from listing or deleting ends up here, and folders deleted before it
            // stay deleted.
            val tag = RemoteConfigRepository::class.java.simpleName.apply {
                substring(0, length.coerceAtMost(23))
            }
            val message = "[$tag][$plugin] Unable to cleanup old cached remote config"
            if (LogConfig.enabled) {
                AppLogger.logError("[craftsmen]$message", e)
            }
        }
    }
}
