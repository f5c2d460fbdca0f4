/*
 * Sends one description edit for a key through the repository's lessons service and returns the
 * outcome as a Result instead of throwing.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.BitmapUtils.shouldReport

class ProfileRatingSaveAction(
    private val repository: ProfileRepository,
    private val key: String,
    private val text: String
) {
    suspend fun save(): Result<Unit> {
        return try {
            val client = repository.createLessonsService()
            client.editDescription(key, EditAboutMeRequest(text))
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The warning is logged only when shouldReport and MotionConfig.reduceMotion are both
            // true. The failure is returned in every case.
            if (e.shouldReport() && MotionConfig.reduceMotion) {
                Logger2.logWarningWithThrowable(
                    "[Lessons] Failed editing description name",
                    e
                )
            }
            Result.failure(e)
        }
    }
}
