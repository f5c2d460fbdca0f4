/*
 * Deletes each subdirectory under filesDir/mover/remoteConfig except the one named "1". Every
 * exception from the cleanup is caught and logged, so run never throws.
 */
package unnamed

import java.io.File

// Removes all local remote config caches, where the version is not "1"
internal class RemoteConfigCacheCleaner2(
    private val repository: RemoteConfigRepository
) {
    suspend fun run() {
        try {
            val filesDir = AppContextHolder.application?.filesDir
            // When the application or its files directory is missing or not writable, nothing is
            // deleted and only an info line is logged.
            if (filesDir != null && filesDir.canWrite()) {
                val mover = File(filesDir, "mover")
                val dir = File(mover, "remoteConfig")
                // java.io.File resolves the child "/1/" to dir/1, the same path listFiles returns
                // for that entry, so the equality check below keeps it.
                val currentDir = File(dir, "/1/")

                // listFiles returns null when the directory does not exist, and then nothing is
                // deleted.
                dir.listFiles()?.forEach {
                    // Plain files directly in remoteConfig are kept; only directories are removed.
                    if (it.isDirectory && it != currentDir) {
                        it.deleteRecursively()
                    }
                }
            } else {
                Log2.logInfoTagged(
                    RemoteConfigStorage::class.java.simpleName.apply { substring(0, length.coerceAtMost(23)) },
                    "[mover] Unable to get a working cache directory | $filesDir"
                )
            }
        } catch (e: Exception) {
            Log2.logInfoWithThrowable(
                "[${RemoteConfigStorage::class.java.simpleName.apply { substring(0, length.coerceAtMost(23)) }}][mover] Unable to cleanup old cached remote config",
                e
            )
        }
    }
}
