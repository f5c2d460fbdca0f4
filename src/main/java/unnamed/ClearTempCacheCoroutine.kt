/*
 * Empties the events directory's default_cache folder by deleting it recursively. Each log line is
 * written only while FeatureFlags.enabled is true. An exception thrown by the deletion is caught
 * and logged instead of being propagated, and a false result from deleteRecursively is logged too.
 */
package unnamed

import kotlin.io.deleteRecursively

class ClearTempCacheCoroutine(
    private val owner: EventCacheStorage,
) : suspend (CoroutineScope4) -> Unit {

    override suspend fun invoke(scope: CoroutineScope4) {
        if (FeatureFlags.enabled) {
            CustomerLog.logInfo("[Events] Attempting to clear default cache")
        }
        val tempFile = FileResolver.resolve(
            owner.getEventsDirectory(),
            "default_cache"
        )
        if (!tempFile.exists()) {
            tempFile.mkdir()
        }
        val deleteResult = runCatching { tempFile.deleteRecursively() }
        deleteResult.exceptionOrNull()?.let {
            if (FeatureFlags.enabled) {
                CustomerLog.logWarningThrowable(
                    "[Events] Deleting cache <FilesDir>/events/temp failed",
                    it
                )
            }
        }

        // Because of short-circuiting, getOrThrow runs only when the deletion succeeded; this
        // branch therefore covers both a caught exception and a false return, and an exception
        // leads to both warnings being logged.
        if (!deleteResult.isSuccess || !deleteResult.getOrThrow()) {
            if (FeatureFlags.enabled) {
                CustomerLog.logWarning("[Events] Deleting cache <FilesDir>/events/temp returned false. Operation failed.")
            }
        }
    }
}
