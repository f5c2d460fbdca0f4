/*
 * Runs an inbox requests load. It fetches a first page sized by the tab, stores its filters,
 * sorting filters, URL and unread counts in the repository, and maps the quotable pairs to local
 * tiles. It then reports those tiles on the IO dispatcher, calls fetchRequests and returns the
 * tiles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.coroutines.withContext

class VideoLoadContinuation(private val repository: InboxRequestsRepository, private val tab: InboxUpdate.ClearAction) {
    suspend operator fun invoke(): List<RequestsInboxTileLocal> {
        val inboxRequestService = repository.createInboxRequestService()
        val data = inboxRequestService.fetchSuspend(tab.initialLoadSize)
        repository.refreshRequests(data.filters.orEmpty())
        repository.saveRequests(data.sortingFilters)
        repository.setQuotedPairsWithoutInteractionUrl(data.quotedPairsWithoutInteractionUrl)
        repository.setState(data.unreadCounts)
        // Each pair gets its own id from generateInboxRequestId, and pairs for which the mapper
        // returns null are dropped.
        val quotablePairs = data.quotablePairs.orEmpty().mapNotNull { quotablePairRemote ->
            RemoteMappers.toLocalQuotablePair(quotablePairRemote, repository.generateInboxRequestId())
        }
        withContext(IoDispatcher.io) {
            repository.reportDelta(quotablePairs)
        }
        repository.fetchRequests()
        return quotablePairs
    }
}
