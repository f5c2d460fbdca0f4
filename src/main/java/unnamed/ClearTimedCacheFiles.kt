/*
 * Deletes subdirectories of the "timed_cache" cache directory whose numeric names lie at least
 * maxAgeDays before the current epoch day. Each direct subdirectory name is read as a day number
 * and compared with the day from Instant.now(), and top-level files are ignored. Non-numeric names
 * are deleted too, blank names are only logged, and any other failure is logged and skipped so the
 * remaining directories are still checked. Logging happens only while EventLogConfig.isEnabled is
 * set.
 */
package unnamed

import java.time.Instant
import kotlin.io.deleteRecursively
import kotlin.text.isBlank

class ClearTimedCacheFiles(
    private val maxAgeDays: Int,
    private val contextProvider: EventCacheStorage
) {
    suspend operator fun invoke() {
        if (EventLogConfig.isEnabled) {
            PrefixedLog.log("[Events] ", "Attempting to clear timed cache files older than $maxAgeDays days")
        }

        val timedCacheRootDir = CacheDirectories.resolve(contextProvider.context, "timed_cache")
        if (!timedCacheRootDir.exists()) {
            if (EventLogConfig.isEnabled) {
                Log2.logInfo("[Events] Time cached directory does not exist, nothing to clear")
            }
            return
        }

        // listFiles() returns null when the path cannot be listed. Null entries and plain files
        // are dropped, so the empty check below covers all of these cases.
        val cachedDateDirs = timedCacheRootDir.listFiles()
            ?.mapNotNull { file -> if (file?.isDirectory == true) file else null }
        if (cachedDateDirs.isNullOrEmpty()) {
            if (EventLogConfig.isEnabled) {
                Log2.logInfo("[Events] Time cached directory is empty, nothing to clear")
            }
            return
        }

        val currentEpochDay = Instant.now().toEpochDays()

        cachedDateDirs.forEach { dir ->
            val dirName: String = dir.name
            if (EventLogConfig.isEnabled) {
                PrefixedLog.log("[Events] ", "Checking timed cache directory $dirName")
            }
            // Blank names are logged but never deleted.
            if (dirName.isBlank()) {
                if (EventLogConfig.isEnabled) {
                    Log2.logDebug("[Events] Found empty string as directory name while trying to delete timed cache directories. This should not happen. Full path is ${dir.absolutePath}")
                }
            } else {
                try {
                    // Example: with today at day 20000 and maxAgeDays 7, a directory named "19993"
                    // gives 7 >= 7 and is deleted, while "19994" is kept. toLong throws for
                    // non-numeric names, which is handled below.
                    if (currentEpochDay - dirName.toLong() >= maxAgeDays) {
                        val deleted = dir.deleteRecursively()
                        if (EventLogConfig.isEnabled) {
                            Log2.logVerbose("[Events] Was clearing directory $dirName successful? $deleted")
                        }
                    }
                } catch (t: Throwable) {
                    when (t) {
                        is NumberFormatException -> {
                            if (EventLogConfig.isEnabled) {
                                Log2.logWarningWithThrowable(
                                    "[Events] Non numerical directory name encountered when trying to delete timed cache. All directory names should be numerical epoch days", t
                                )
                            }
                            // Non-numeric directories are removed as well, and the result of this
                            // deletion is not checked.
                            dir.deleteRecursively()
                        }

                        else -> {
                            // Other failures leave the directory in place, and the loop goes on
                            // with the next one.
                            if (EventLogConfig.isEnabled) {
                                Log2.logWarningWithThrowable("[Events] Failed deleting timed cache directory. Full directory path ${dir.absolutePath}", t)
                            }
                        }
                    }
                }
            }
        }
    }
}
