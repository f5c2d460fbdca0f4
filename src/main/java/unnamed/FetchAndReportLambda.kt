/*
 * Asks the view model's repository to fetch and report its entry for the given reason and key,
 * then sends Success with the returned string, or Failure if the call threw, on the view model's
 * events.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class FetchAndReportLambda(
    private val `this`: RejectViewModel,
    private val request: ReportReason,
    private val key: String?,
) : suspend (CoroutineScopeOwner) -> Unit {
    /** The launcher's form, with the (unused) completion of the compiled suspend lambda. */
    constructor(`this`: RejectViewModel, request: ReportReason, key: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(`this`, request, key)

override suspend operator fun invoke(receiver: CoroutineScopeOwner
) {
        val result: Result<String> = try {
            val result = `this`.repository.fetchAndReport(`this`.entryId, request, key)
            Result.success(result)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            Result.failure(failure)
        }

        // Emits accordingly to whatever event has happened.
        result.onSuccess { result ->
            `this`.events.send(RejectEvent.Success(result))
        }

        result.exceptionOrNull()?.let {
            `this`.events.send(RejectEvent.Failure)
        }
}
}
