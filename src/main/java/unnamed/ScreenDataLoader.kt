/*
 * Runs the first inbox load. It clears the shown requests and fetches a page of the initial size
 * with the current quoted pairs. It stores the response's filters, URL and unread counts, then
 * publishes the mapped quotable pairs.
 */
package unnamed

internal class ScreenDataLoader(
    val viewModel: InboxRequestsRepository,
    val params: InboxUpdate.Initial
) {

    suspend fun load() {
        // The list stays empty while fetching, and also if the fetch throws.
        viewModel.requests.value = emptyList()
        val response = viewModel.createInboxRequestService().fetch(
            limit = params.initialLoadSize,
            quotedPairsWithoutInteractionLocalIds = viewModel.quotedPairs.toMap()
        )

        viewModel.refreshRequests(response.filters.orEmpty())
        viewModel.saveRequests(response.sortingFilters)
        viewModel.setQuotedPairsWithoutInteractionUrl(response.quotedPairsWithoutInteractionUrl)
        viewModel.setState(response.unreadCounts)

        // Every pair gets a new generated id, and pairs mapped to null are dropped.
        val updatedItems = response.quotablePairs
            .orEmpty()
            .mapNotNull { quotablePair ->
                QuotablePairMapper.toLocalQuotablePair(quotablePair, viewModel.generateInboxRequestId())
            }

        viewModel.fetchRequests()
        viewModel.requests.value = updatedItems
    }
}
