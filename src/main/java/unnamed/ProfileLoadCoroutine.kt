/*
 * Loads the first page of archive config: it clears archiveConfig, requests data with the initial
 * load size and cached pairs, then saves filters, applies the response and sets UI state. Finally
 * it maps quoted pairs to local items and publishes them. Null lists count as empty, and pairs
 * that map to null are dropped.
 */
package unnamed

import unnamed.PagingLoadParams as LoadParams

class ProfileLoadCoroutine(private val viewModel: InboxCustomerRepository, private val request: LoadParams.Initial<Long>) {
    suspend fun run() {
        // Observers see null while the request runs, and it stays null if any later step throws.
        viewModel.archiveConfig.value = null
        val rp = viewModel.createCustomerApi()
        val response = rp.getArchiveConfig(
            limit = request.initialLoadSize,
            missingIds = viewModel.cachedPairs.toMap()
        )

        viewModel.saveCustomers(response.filters ?: emptyList())
        viewModel.applyArchiveConfig(response)

        val unreadCounts = response.unreadCounts
        viewModel.setUiState(unreadCounts)

        val quotedPairs = response.quotedPairs ?: emptyList()

        val items = quotedPairs.mapNotNull { r ->
            QuotedPairMapper.mapRemoteToLocal(r, viewModel.inboxTableName())
        }
        viewModel.archiveConfig.value = items
    }
}
