/*
 * Reconciles the items cached under a key with a fresh list, first passing stale pair ids to
 * saveAll and then loading the new items.
 */
package unnamed

import unnamed.ItemCache as Dao
import unnamed.QuotedInboxTileLocal as InboxQuotedEntity

object TileSync {
    suspend fun syncTiles(dao: Dao, key: String, items: ArrayList<InboxQuotedEntity>) {
        val existing = dao.getByKey(key)
        // An entity is stale unless some item has both its pairId and an id equal to key, so an
        // item with a matching pairId but another id still leaves it stale.
        val stale = existing.filter { entity -> items.none { item ->
            item.pairId == entity.pairId && item.id == key
        } }.map { it.pairId }
        dao.saveAll(stale, key)
        // saveAll runs even when the list is empty, and only the load is skipped.
        if (items.isEmpty()) return
        dao.loadSuspending(items)
    }
}
