/*
 * Deletes day-stamped subdirectories of the lessons timed cache once they reach a given age, and
 * also deletes any whose names are not numbers. The function resolves timed_cache under the
 * provider's lessons directory, lists its direct subdirectories, and compares each name, read as
 * an epoch day, with today's epoch day. Messages are logged only when LogConfig.enabled is set.
 * The class wraps the same call as a suspend lambda over a CoroutineScope, so it can be passed
 * where such a block is expected.
 */
package unnamed

import java.time.Instant

suspend fun clearTimedCacheDirectories(maxAgeDays: Int, contextProvider: CacheContextProvider) {
    val startMessage = "Attempting to clear timed cache files older than $maxAgeDays days"

    if (LogConfig.enabled) {
        InfoLogger.log("[Lessons] ", startMessage)
    }

    // A missing timed_cache directory ends the run early, and nothing is deleted.
    val cachedLessonsDirectory = CacheDirectories.resolve(contextProvider.lessonsDirectory, "timed_cache")
    if (cachedLessonsDirectory.exists().not()) {
        if (LogConfig.enabled) {
            Logger2.logInfo("[Lessons] Time cached directory does not exist, nothing to clear")
        }
        return
    }

    // listFiles() returns null when the path cannot be listed; that case and a directory with no
    // subdirectories both end the run below. Plain files are skipped and never deleted.
    val directories = cachedLessonsDirectory.listFiles()?.filterNotNull()?.filter {
        it.isDirectory
    }

    if (directories.isNullOrEmpty()) {
        if (LogConfig.enabled) {
            Logger2.logInfo("[Lessons] Time cached directory is empty, nothing to clear")
        }
        return
    }

    // Today's epoch day is read once, so every directory is measured against the same day even if
    // the loop runs past midnight.
    val currentDate = Instant.now()
    val currentEpochDay = InstantUtils.toEpochDay(currentDate)

    for (directory in directories) {
        val directoryName = directory.name
        val directoryCheckingMessage = "Checking timed cache directory $directoryName"

        if (LogConfig.enabled) {
            InfoLogger.log("[Lessons] ", directoryCheckingMessage)
        }

        // A blank name is logged and skipped rather than parsed.
        if (directoryName.isBlank()) {
            val message =
                "Found empty string as directory name while trying to delete timed cache directories. " +
                        "This should not happen. Full path is ${directory.absolutePath}"
            if (LogConfig.enabled) {
                Logger2.logMessage("[Lessons] $message")
            }
            continue
        }

        try {
            val directoryEpochDay = directoryName.toLong()
            val differenceInDays = currentEpochDay - directoryEpochDay

            // Example: with today at 100, a directory named "93" and maxAgeDays 7, the difference
            // is 7 >= 7, so it is deleted; "94" gives 6 and stays. A name later than today gives a
            // negative difference and is kept.
            if (differenceInDays >= maxAgeDays) {
                val clearCacheSuccessMessage =
                    "Was clearing directory $directoryName successful? ${directory.deleteRecursively()}"

                if (LogConfig.enabled) {
                    Logger2.logVerbose("[Lessons] $clearCacheSuccessMessage")
                }
            }
        } catch (e: NumberFormatException) {
            // A non-numeric name lands here; after the warning, the directory is deleted anyway.
            if (LogConfig.enabled) {
                Logger2.logWarningWithThrowable(
                    "[Lessons] Non numerical directory name encountered when trying to delete timed cache. " +
                            "All directory names should be numerical epoch days",
                    e
                )
            }
            directory.deleteRecursively()
        } catch (e: Throwable) {
            // Any other failure is only logged, and the loop moves on to the next directory.
            val message =
                "Failed deleting timed cache directory. Full directory path ${directory.absolutePath}"
            if (LogConfig.enabled) {
                Logger2.logWarningWithThrowable("[Lessons] $message", e)
            }
        }
    }
}

/**
 * clearLessonsCache's timed cache step: [clearTimedCacheDirectories] as the suspend block that it
 * runs on the IO dispatcher. [continuation] is unused.
 */
class ClearTimedCacheDirectories(
    private val maxAgeDays: Int,
    private val contextProvider: CacheContextProvider,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used; the call runs in whatever context the caller launched it in.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        clearTimedCacheDirectories(maxAgeDays, contextProvider)
}
