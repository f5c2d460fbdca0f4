package unnamed

internal suspend fun InboxRequestsRepository.syncInboxRequest(delta: InboxUpdate.Added) {
    val craftsmenRequestService = createInboxRequestService(this)
    val response: SyncRequestsRemote = craftsmenRequestService.fetchQuotablePairs(
        pageSize = delta.pageSize,
        key = delta.key,
        currentQuotedPairs = quotedPairs.toMap(),
    )
    // Null filters become an empty list, so refreshRequests always runs.
    val filters = response.filters ?: emptyList()
    refreshRequests(filters)
    saveRequests(response.sortingFilters)
    setQuotedPairsWithoutInteractionUrl(response.quotedPairsWithoutInteractionUrl)
    setState(response.unreadCounts)
    val newRequests = response.quotablePairs?.mapNotNull {
        it.toLocalQuotablePair(generateInboxRequestId())
    } ?: emptyList()

    fetchRequests()

    // distinct() keeps the first of equal entries, so requests already present stay ahead of the
    // newly mapped ones.
    _requests.value = (_requests.value + newRequests).distinct()
}
