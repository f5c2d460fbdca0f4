/*
 * Fetches remote items for a tile, stores the pair ids of those with no local match for that tile
 * (even when none), then fetches the local items unless that list is empty.
 */
package unnamed

import kotlin.collections.ArrayList

suspend fun syncItems(
    source: CraftsmenDataSource,
    archivedInboxTileId: String,
    localItems: ArrayList<ArchivedInboxTileLocal>,
) {
  val remoteItems = source.updateProgress(archivedInboxTileId)
  val newItems = remoteItems.filter {
    localItems.none { local ->
      local.pairId == it.pairId && local.archivedInboxTileId == archivedInboxTileId
    }
  }
  val throughsIds = newItems.map { it.pairId }
  source.storeItems(throughsIds, archivedInboxTileId)
  if (localItems.isEmpty()) return
  source.fetchItems(localItems)
}
