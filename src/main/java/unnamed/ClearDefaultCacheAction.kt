/*
 * Deletes the lessons default_cache directory, logging the attempt and any failure only when
 * MotionConfig.reduceMotion is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ClearDefaultCacheAction(private val scope: CoroutineScope, private val owner: LessonsDirectoryProvider) {
    suspend operator fun invoke() {
        if (MotionConfig.reduceMotion) Log2.logInfo("[Lessons] Attempting to clear default cache")
        val cacheDir = LessonFiles.resolve(owner.getLessonsDirectory(), "default_cache")
        if (!cacheDir.exists()) cacheDir.mkdir()
        // A thrown error is caught and logged below, and since getOrDefault then yields false, the
        // false-result warning is logged as well.
        val deleted = runCatching { cacheDir.deleteRecursively() }
        deleted.exceptionOrNull()?.let {
            if (MotionConfig.reduceMotion) Log2.logWarningWithThrowable("[Lessons] Deleting cache <FilesDir>/lessons/temp failed", it)
        }
        if (!deleted.getOrDefault(false) && MotionConfig.reduceMotion) Log2.logWarning("[Lessons] Deleting cache <FilesDir>/lessons/temp returned false. Operation failed.")
    }
}
