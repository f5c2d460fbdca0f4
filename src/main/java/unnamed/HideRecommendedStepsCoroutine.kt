package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Wraps the call in a Result so a failure is returned instead of thrown.
 */
internal class HideRecommendedStepsCoroutine(
    private val owner: ProfileRepository,
    private val key: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        val result = try {
            owner.createLessonsService()
                .hideRecommendedSteps(key)
            Result.success(Unit)
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation still propagates rather than becoming a failure
            // result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
        val e = result.exceptionOrNull()
        // Logs only when both checks pass; the result is returned either way.
        if (e != null && shouldReport(e) && reduceMotion) {
            logWarningWithThrowable(
                message = "[Lessons] Failed hiding recommended steps", throwable = e,
            )
        }
        return result
    }

    /** Whether the failure is worth a log line (BitmapUtils.shouldReport: not a retryable, API, network or credential error). */
    private fun shouldReport(e: Throwable): Boolean = with(BitmapUtils) { e.shouldReport() }

    /** The [Lessons] logs' switch (MotionConfig.reduceMotion: on outside unit tests). */
    private val reduceMotion: Boolean get() = MotionConfig.reduceMotion

    private fun logWarningWithThrowable(message: String, throwable: Throwable?) =
        AppLogger.logWarningWithThrowable(message, throwable)
}
