/*
 * Deletes every entry under the app's filesDir in craftsmen/remoteConfig when that directory can
 * be written. Otherwise, and when any exception is thrown, it only logs, and then only in debug
 * builds.
 */
package unnamed

import java.io.File
import kotlin.io.deleteRecursively

class CacheCleaner(
    val owner: EnvironmentConfigProvider,
) {
    suspend operator fun invoke() {
        try {
            val directory = ApplicationHolder.application?.filesDir
            // The comparison with true also sends a null application or filesDir to the logging
            // branch.
            if (directory?.canWrite() == true) {
                // listFiles returns null when remoteConfig is missing, so ?. makes that case a
                // silent no-op.
                File(
                    File(
                        directory,
                        "craftsmen"
                    ), "remoteConfig"
                ).listFiles()?.forEach {
                    it.deleteRecursively()
                }
            } else {
                val tag = FileStorage::class.java.simpleName.apply {
                    substring(0, length.coerceAtMost(23))
                }
                val cacheDir = directory
                val msg = "[craftsmen] Unable to get a working cache directory | $cacheDir"
                if (BuildConfig2.DEBUG) {
                    Logger2.logDebug(tag, "[craftsmen]$msg")
                }
            }
        } catch (e: Exception) {
            val tag = FileStorage::class.java.simpleName.apply {
                substring(0, length.coerceAtMost(23))
            }
            val msg = "[$tag][craftsmen] Unable to cleanup old cached remote config"
            if (BuildConfig2.DEBUG) {
                Logger2.logError("[craftsmen]$msg", e)
            }
        }
    }
}
