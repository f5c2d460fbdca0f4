/*
 * Loads one page of customers, using the page size as count and the request key as offset, stores
 * filters, archive settings and unread counts from the response, then merges quoted pairs into
 * archiveConfig without duplicates.
 */
package unnamed

import unnamed.InboxCustomerPaging as InboxPaging

class LoadItemsCoroutine3(
    val repository: InboxCustomerRepository,
    val params: InboxPaging.Request
) {
    suspend fun invoke() {
        // toMap passes a snapshot copy of the cached pairs to the fetch.
        val response = repository.createCustomerApi().fetchCustomers(
            count = params.pageSize,
            offset = params.key,
            cachedCustomerPairs = repository.cachedPairs.toMap()
        )

        repository.saveCustomers(response.filters.orEmpty())
        repository.applyArchiveConfig(response)
        repository.setUiState(response.unreadCounts)

        // add quoted pairs to archive config
        response.quotedPairs.orEmpty().mapNotNull { record ->
            record.toCustomerInboxTile(InboxCustomerRepository.inboxTableName())
        }.let { remotePairs ->
            repository.archiveConfig.value = (repository.archiveConfig.value.orEmpty() + remotePairs).distinct()
        }
    }
}
