/*
 * Fetches two result sets concurrently after reading the current theme, one with the lead flag set
 * and one without, and hands each to the repository; loadInitial suspends until both complete.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class InitialRefreshLoader(
    private val repository: UiStateSource,
    private val job: InboxUpdate.ClearAction,
) {
    suspend fun loadInitial(scope: CoroutineScope) {
        Log2.logVerbose("loadInitial called for complete refresh of all jobs")
        val app = requireNotNull(ApplicationHolder.getApplication())
        // A missing theme is sent as an empty string.
        val theme = (app as CoreHomeServicesProvider).provide().themeStore.getTheme()?.toLowerCaseName() ?: ""

        // Both requests run concurrently and differ only in the lead flag.
        val unreadDeferred = scope.async {
            val service = repository.getService()
            val requestBody = service.postDocument(theme, lead = true, userAgent = job.userAgent)
            repository.handleLeadResult(requestBody)
        }

        val readDeferred = scope.async {
            val service = repository.getService()
            val requestBody = service.postDocument(theme, lead = false, userAgent = job.userAgent)
            // Only storing the read result moves onto the IO dispatcher.
            withContext(Dispatchers.IO) {
                repository.storeReadResult(requestBody)
            }
        }

        // Awaiting rethrows any failure from that request.
        unreadDeferred.await()
        readDeferred.await()
    }
}
