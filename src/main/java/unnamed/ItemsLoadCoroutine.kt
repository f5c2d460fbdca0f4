/*
 * Fetches inbox requests from the service and writes the response's parts into the repository,
 * then returns the converted quotable pairs.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ItemsLoadCoroutine(
    private val repository: InboxRequestsRepository,
    private val request: vR1.d
) {

    suspend fun load(): List<RequestsInboxTileLocal> {
        val service = repository.createInboxRequestService()
        val response = service.fetchSuspend(request.a, request.b)

        repository.refreshRequests(response.filters ?: emptyList())
        repository.saveRequests(response.sortingFilters)
        repository.setQuotedPairsWithoutInteractionUrl(response.quotedPairsWithoutInteractionUrl)
        repository.setState(response.unreadCounts)

        // An id is generated for every pair, and pairs whose conversion returns null are dropped.
        val data = (response.quotablePairs ?: emptyList()).mapNotNull {
            it.toLocalQuotablePair(repository.generateInboxRequestId())
        }

        // Saving runs on the IO dispatcher and completes before fetchRequests is called.
        withContext(Dispatchers.IO) {
            repository.saveQuotablePairs(data)
        }
        repository.fetchRequests()

        return data
    }
}
