/*
 * Empties filesDir/mover/remoteConfig by deleting each entry in it recursively. When the files
 * directory is missing or not writable, it only logs. Any exception raised during the cleanup is
 * caught and logged.
 */
package unnamed

import java.io.File

internal class RemoteConfigCleanupJob(private val moverPlugin: MoverPlugin2) {

    fun run() {
        try {
            val cacheDir = ApplicationHolder.application?.filesDir

            if (cacheDir != null && cacheDir.canWrite()) {
                val cacheContainer = File(cacheDir, "mover")
                val cleanupDirectory = File(cacheContainer, "remoteConfig")
                // listFiles gives null when the directory is absent, so nothing is deleted in that
                // case. The remoteConfig directory itself is always kept.
                val cleanupList = cleanupDirectory.listFiles() ?: emptyArray()
                for (entry in cleanupList) {
                    entry.deleteRecursively()
                }
            } else {
                val tag = RemoteConfigMover::class.java.simpleName.apply {
                    substring(0, length.coerceAtMost(23))
                }
                Logger2.info(tag, "[mover] Unable to get a working cache directory | $cacheDir")
            }
        } catch (t: Exception) {
            val tag = RemoteConfigMover::class.java.simpleName.apply {
                substring(0, length.coerceAtMost(23))
            }
            Logger2.infoWithThrowable("[$tag][mover] Unable to cleanup old cached remote config", t)
        }
    }
}
