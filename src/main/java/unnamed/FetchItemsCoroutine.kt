/*
 * Requests request.initialLoadSize archived entries, keeps each pair that converts to a tile under
 * the repository's archive key, and drops pairs that convert to null.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun fetchItems(
    repository: InboxArchiveRepository,
    request: InboxUpdate.ClearAction
): ArrayList<ArchivedInboxTileLocal>  {
    val events = repository.fetchArchivedInbox().request(request.initialLoadSize)
    val pairs = events.archivedQuotedPairs.orEmpty()
    val inboxTiles = ArrayList<ArchivedInboxTileLocal>()
    for (pair in pairs) {
        pair.toArchivedQuotedPair(repository.archivedInboxKey())?.let {
            inboxTiles.add(it)
        }
    }
    // withContext suspends until the upload block finishes, so the tiles are uploaded before the
    // same list is returned.
    withContext(IoDispatcher.IO) { repository.upload(inboxTiles) }

    return inboxTiles
}
