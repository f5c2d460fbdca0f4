/*
 * Fetches customers for one request and stores the filters, archive config and unread counts from
 * the response. It maps the returned pairs to local tiles and then trims the archive config flow
 * to match those tiles.
 */
package unnamed

import java.util.ArrayList

class RefreshItemsAction(
    private val repository: InboxCustomerRepository,
    private val request: vR1.d
) {
    suspend fun refresh() {
        val api = repository.createCustomerApi()
        val page = request.a
        val dsl = request.b
        // The cached pairs are copied into a map and sent as query parameters.
        val pairs = repository.cachedPairs.toMap()

        val defaultsAndMap = api.loadCustomers(page, dsl, queryParams = pairs)

        val response = defaultsAndMap
        val archive = response.filters ?: emptyList()
        repository.saveCustomers(archive)
        repository.applyArchiveConfig(response)
        repository.setUiState(response.unreadCounts)

        val remoteCustomers = response.quotedPairs ?: emptyList()
        val saved = ArrayList<CustomerInboxTileLocal>()

        for (remote in remoteCustomers) {
            val mapped = QuotedPairMapper.mapRemoteToLocal(
                remote, repository.inboxTableName()
            )
            // Remote pairs that the mapper turns into null are dropped.
            if (mapped != null) {
                saved.add(mapped)
            }
        }

        val flow = repository.archiveConfig
        val list = flow.value ?: emptyList()
        // Keeps the items that have no saved tile with the same pairId and an id equal to the
        // inbox table name.
        val filteredList = ArrayList(list.filter { item ->
            saved.none { remote ->
                remote.pairId == item.pairId && remote.id == repository.inboxTableName()
            }
        })


        val pairIds = filteredList.map { item ->
            item.pairId
        }

        val readonly = flow.value ?: emptyList()
        val mutableList = ArrayList(readonly)

        // Removing every pairId collected above leaves only the matched items; for example, with
        // items A and B and only A saved, B is removed and the flow holds [A].
        mutableList.removeIf { item -> item.pairId in pairIds }

        flow.value = mutableList
    }
}
