/*
 * Fetches the quotable banner and stores its mapped model, or null, in the repository's state. It
 * returns success, or the caught error as a failure.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class StateUpdater4(private val parent:InboxRequestsRepository) {

    suspend fun update(): Result<Unit>{
        return try {
            val response = parent.createInboxSortService().getQuotableBanner()
            parent.quotableBannerState.value = response?.toBannerModel()
            Result.success(Unit)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that it stops the coroutine rather than becoming a
            // failed Result.
            if (throwable is CancellationException) throw throwable
            Result.failure(throwable)
        }
    }

}
