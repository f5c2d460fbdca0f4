/*
 * Fetches one page of archived inbox items, converts them, stores them locally and returns the
 * stored list.
 */
package unnamed

internal suspend fun loadItems(
    repository: InboxArchiveRepository,
    request: InboxUpdate.DeleteAction,
): List<ArchivedInboxTileLocal> {
    val archivedInboxData = repository.fetchArchivedInbox()
    val response = archivedInboxData.request(request.pageSize, request.key)
    // A missing list counts as empty, and items whose conversion yields null are dropped.
    val quotedPairs =
        response.archivedQuotedPairs.orEmpty()
            .mapNotNull { it.toArchivedQuotedPair(repository.archivedInboxKey()) }

    repository.insertArchivedItems(quotedPairs)

    return quotedPairs
}
