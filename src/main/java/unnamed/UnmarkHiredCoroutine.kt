package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
// The holder is the mover messenger's view model (its twin UnmarkAsHiredContinuation takes it).
import unnamed.MessengerViewModel as MarkAsHiredHolder

/**
 * Unmarks as hired, shows a toast with the outcome and logs failures.
 * Cancellation is rethrown instead of being treated as a failure.
 */
public class UnmarkHiredCoroutine(
    public val holder: MarkAsHiredHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            holder.markAsHiredRepository.splitPair(holder.splitPairUuid ?: "")
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Must stay ahead of the Throwable catch, which would otherwise turn cancellation into
            // an error toast.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            ToastSplitter.showSuccess(resourceText(R.string.unmark_as_hired_success))
            holder.markAsHired()
        }.onFailure {
            ToastSplitter.showError(resourceText(R.string.unmark_as_hired_error))
            // The error toast is shown either way, and only the log level depends on whether the
            // failure is retryable.
            if (it.isRetryable) {
                Log2.warning("Failed to unmark as hired", it)
            } else {
                Log2.error("Failed to unmark as hired", it)
            }
        }
    }

}
