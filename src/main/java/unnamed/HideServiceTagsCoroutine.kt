/*
 * Asks the owner's lessons service to hide the service tags banner for one tag and returns the
 * outcome as a Result, logging failures that pass shouldReport as warnings.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.BitmapUtils.shouldReport

internal class HideServiceTagsCoroutine(
    private val owner: ProfileRepository,
    private val tag: String
) {
    suspend fun invoke(): Result<Unit> {
        // Cancellation is passed on instead of being wrapped into the result
        val result = try {
            owner.createLessonsService().hideServiceTagsBanner(tag)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        // Logging needs both shouldReport and LogFlags.enabled; the failure is returned either
        // way.
        if (error != null && error.shouldReport() && LogFlags.enabled) {
            Log2.logWarningPrivate("[Lessons] Failed hiding service tags banner", error)
        }
        return result
    }
}
