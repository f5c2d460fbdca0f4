/*
 * Runs one inbox sync for a deletion update. It fetches with the update's age and outdated UUIDs
 * plus a map copy of the quoted pairs. It then stores filters (null becomes empty), sorting
 * filters, pairs without an interaction URL and unread counts. Finally it merges the newly
 * quotable pairs into the requests.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DataSyncSuspend(private val syncRepository: InboxRequestsRepository, private val request: InboxUpdate.Deleted) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val lt = syncRepository.createInboxRequestService()
        val response = lt.fetch(
            secondsInThePast = request.secondsInThePast,
            outdatedQuoteUuids = request.outdatedQuoteUuids,
            requestsPairs = syncRepository.quotedPairs.toMap(),
        )

        syncRepository.refreshRequests(response.filters.orEmpty())
        syncRepository.saveRequests(response.sortingFilters)
        syncRepository.setQuotedPairsWithoutInteractionUrl(response.quotedPairsWithoutInteractionUrl)

        syncRepository.setState(response.unreadCounts)

        val quotablePairs =
            response.quotablePairs.orEmpty().mapNotNull {
                // Each pair consumes a freshly generated ID even when the mapper returns null and
                // drops it.
                RemoteMappers.toLocalQuotablePair(it, tempInboxRequestId = syncRepository.generateInboxRequestId())
            }

        syncRepository.fetchRequests()

        // Reads requests after fetchRequests, puts the new pairs first, and distinct keeps the
        // first copy of any duplicate.
        syncRepository.requests.value = (quotablePairs + syncRepository.requests.value).distinct()
    }
}
