/*
 * Fetches one page with the request's page size and key, and stores its filters, archive config
 * and unread counts. Each quoted pair is then mapped to a local tile, and the stored customers are
 * replaced by those tiles, which are also returned.
 */
package unnamed

class LoadRecommendationsJob(
    private val repository: InboxCustomerRepository,
    private val request: InboxUpdate.DeleteAction,
) {
  suspend fun run(): List<CustomerInboxTileLocal> {
    val callable = repository.createCustomerApi()
    val response = callable.callWithDefaults(request.pageSize, request.key)
    repository.saveCustomers(response.filters ?: emptyList())
    repository.applyArchiveConfig(response)
    repository.setUiState(response.unreadCounts)
    val quoted = response.quotedPairs ?: emptyList()
    val mapped = ArrayList<CustomerInboxTileLocal>()
    for (pair in quoted) {
      val tile = repository.inboxTableName()
      val mappedTile = QuotedPairMapper.mapRemoteToLocal(pair, tile)
      // Pairs the mapper turns into null are dropped, so the list can be shorter than the
      // response.
      if (mappedTile != null) mapped.add(mappedTile)
    }
    repository.replaceCustomers(mapped)
    return mapped
  }
}
