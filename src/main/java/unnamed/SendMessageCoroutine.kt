/*
 * Sends the text as a tracked message through the repository's message service and wraps the
 * outcome in a Result. A normal return gives success. Any thrown error gives failure, except
 * CancellationException, which is rethrown so cancellation still reaches the caller.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.BannerHideRequest as MessageRequest

internal class SendMessageCoroutine(
    private val messageText: String,
    private val repository: CraftsmenRepository,
) {
    suspend operator fun invoke(): Result<Unit> {
        val body = MessageRequest(message = messageText, trackMessage = true)
        return try {
            repository.messageService().updateBanner(body)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is passed on instead of being reported as a failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
