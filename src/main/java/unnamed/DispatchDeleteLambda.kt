/*
 * Runs a paged customer query with the deleted update's page size and key plus the cached pairs,
 * then writes filters, archive config and unread counts back to the repository.
 */
package unnamed

class DispatchDeleteLambda(
    private val repository: InboxCustomerRepository,
    private val params: InboxUpdate.Deleted,
) {
  suspend operator fun invoke() {
    val result = repository.createCustomerApi().callWithDefaultsAndMap(
        pageSize = params.pageSize,
        key = params.key,
        screen = repository.cachedPairs.toMap(),
    )

    repository.saveCustomers(result.filters.orEmpty())
    repository.applyArchiveConfig(result)
    repository.setUiState(result.unreadCounts)

    val localPairs = result.quotedPairs
        .orEmpty()
        .mapNotNull { zd ->
          zd.mapRemoteToLocal(repository.tableName)
        }
    // Fetched pairs go first; distinct keeps the first of equal items.
    repository.archiveConfig.value = (localPairs + repository.archiveConfig.value.orEmpty()).distinct()
  }
}
