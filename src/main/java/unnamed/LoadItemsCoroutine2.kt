/*
 * Fetches the inbox for an added request and stores each part of the response before returning the
 * mapped tiles.
 */
package unnamed

class LoadItemsCoroutine2(private val repository: InboxCustomerRepository, private val request: InboxUpdate.Added) {
    // Loads the inbox for the request, stores its parts and returns the mapped tiles
    suspend fun run(): List<CustomerInboxTileLocal> {

        val rp: ProfileApi = repository.createCustomerApi()
        val response: GetInboxFiltersResponse = rp.callWithDefaults(request.id, request.name)

        // A missing filter list counts as empty, so saveCustomers still runs.
        val filters: List<Item3> = response.filters ?: emptyList()
         repository.saveCustomers(filters)
         repository.applyArchiveConfig(response)

         repository.setUiState(response.unreadCounts)

        val inboxRemote = response.inbox
        // Null mapper results are dropped, and a null inbox gives an empty list that still
        // replaces the stored entries.
        val entries = inboxRemote?.mapNotNull {zd ->
            QuotedPairMapper.mapRemoteToLocal(zd, InboxCustomerRepository.inboxTableName())
        } ?: emptyList()

        repository.replaceCustomers(entries)

        return entries
    }
}
