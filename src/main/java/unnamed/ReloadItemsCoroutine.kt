/*
 * Reloads the inbox after an added update: fetches it, stores filters, flags and counts, turns
 * quotable pairs into tiles with fresh ids, persists them, refetches requests and returns the
 * tiles.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InboxRequestsRepository.reloadItems(request: InboxUpdate.Added): MutableList<RequestsInboxTileLocal> {
    val response = api.fetchInbox(request.id, request.key)

    refreshRequests(response.filters ?: emptyList())

    saveRequests(response.sortingFilters)
    setQuotedPairsWithoutInteractionUrl(response.quotedPairsWithoutInteractionUrl)
    setState(response.unreadCounts)

    val inboxTileLocals =
        (response.quotablePairs ?: emptyList()).mapNotNull { it.toLocalQuotablePair(generateInboxRequestId()) }.toMutableList()

    // fetchRequests starts only after this save finishes.
    withContext(Dispatchers.IO) {
        saveItemsCoroutine(inboxTileLocals)
    }

    fetchRequests()
    return inboxTileLocals
}
