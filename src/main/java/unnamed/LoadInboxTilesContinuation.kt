/*
 * Loads one page of inbox pairs for a paging request, using its pageSize and key. The response's
 * filters, sorting, banner URL and unread counts are pushed into the repository first. Quotable
 * pairs are then mapped and saved on the IO dispatcher before requests are fetched again.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ServiceRepository.loadInboxTiles(request: InboxUpdate.Deleted): List<SyncItem> {
    val inboxResponse = fetchSuspend(
        requestService = createInboxRequestService(),
        limit = request.pageSize,
        cursor = request.key
    )

    refreshRequests(inboxResponse.filters ?: emptyList())
    saveRequests(inboxResponse.sortingFilters)
    setQuotedPairsWithoutInteractionUrl(inboxResponse.quotedPairsWithoutInteractionUrl)
    setState(inboxResponse.unreadCounts)
    // Pairs the mapper turns into null are dropped, and each kept pair gets a freshly generated
    // request id.
    val actionTiles = (inboxResponse.quotablePairs ?: emptyList()).mapNotNull {
        SyncItemMapper.toLocalQuotablePair(
            inboxPair = it,
            requestId = generateInboxRequestId()
        )
    }

    withContext(Dispatchers.IO) {
        saveItems(actionTiles)
    }
    fetchRequests()
    return actionTiles
}
