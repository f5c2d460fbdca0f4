/*
 * Calls refreshFirst on the owner's markAsHiredRepository for its pairUuid, then shows a toast and
 * calls markAsHired on success, or shows a text message and logs the error on failure.
 */
package unnamed

import java.util.concurrent.CancellationException

class UnmarkAsHiredContinuation(val owner: MessengerViewModel) {

    suspend fun run() {
        val unmarkAsHiredResult = try {
            // A null pairUuid is passed as an empty string; cancellation is rethrown, other
            // throwables become a failed Result.
            owner.markAsHiredRepository.refreshFirst(owner.pairUuid ?: "")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (unmarkAsHiredResult.isSuccess) {
            CorePluginMessages.showToast(text = 2131952843.getStringRes())
            owner.markAsHired()
        }
        val error = unmarkAsHiredResult.exceptionOrNull()
        if (error != null) {
            CorePluginMessages.showText(text = 2131952836.getStringRes())
            // Retryable errors are logged at info level, others at warning.
            if (error.isRetryable()) {
                Log2.logInfoWithThrowable(
                    message = "Failed to unmark as hired",
                    throwable = error,
                )
            } else {
                Log2.logWarningWithThrowable(
                    message = "Failed to unmark as hired",
                    throwable = error,
                )
            }
        }
    }
}
