/*
 * Marks one review as read through the repository's lessons service and returns the outcome as a
 * Result instead of throwing.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.BitmapUtils.shouldReport
import unnamed.DebugConfig as Config

internal class MarkReviewsReadAction(
    private val repository: ProfileRepository,
    private val reviewId: String
) {

    suspend operator fun invoke(scope: CoroutineScopeOwner): Result<Unit> =
        try {
            repository.getLessonsService().markReviewsAsRead(reviewId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; every other throwable becomes
            // a failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.onFailure { throwable ->
            if (throwable.shouldReport() && Config.isDebug) {
                Logger.w("[Lessons] Failed marking reviews as read", throwable)
            }
        }
}
