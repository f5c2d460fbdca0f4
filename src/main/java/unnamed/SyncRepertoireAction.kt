/*
 * Refreshes inbox requests from the service. It stores the returned sorting filters, quoted pairs
 * and unread counts, then reloads the requests and prunes the in-memory list.
 */
package unnamed

internal class SyncRepertoireAction(
    private val repository: InboxRequestsRepository, private val request: InboxLoadParams.Refresh
) {
    suspend operator fun invoke() {
        val response = repository.createInboxRequestService().fetch(
            pageSize = request.pageSize,
            cursor = request.key,
            experiments = repository.quotedPairs.toMap(),
        )

        repository.saveRequests(response.sortingFilters)

        repository.setQuotedPairsWithoutInteractionUrl(response.quotedPairsWithoutInteractionUrl)

        repository.setState(response.unreadCounts)

        // Null quotable pairs become an empty list, and entries that convert to null are dropped.
        val localQuotablePairs = (response.quotablePairs.orEmpty())
            .mapNotNull { item ->
                item.toLocalQuotablePair(repository.generateInboxRequestId())
            }

        // Requests are reloaded before the pruning below reads requests.value.
        repository.fetchRequests()

        val filteredItems = repository.requests.value.filterNot { item ->
            localQuotablePairs.any { pair ->
                pair.pairId == item.pairId && pair.id == repository.generateInboxRequestId()
            }
        }

        val affectedPairIds = filteredItems.map { it.pairId }

        // Drops every request whose pairId appears among the items kept by the filter above, then
        // publishes the new list.
        val modifiedItems = repository.requests.value.toMutableList()
        modifiedItems.removeIf { it.pairId in affectedPairIds }
        repository.requests.value = modifiedItems
    }
}
