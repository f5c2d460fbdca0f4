package unnamed

import java.util.concurrent.Callable

/**
 * ArchivedInboxTileDaoImpl.storeItems' body: upserts [tiles] into archived_inbox_tile_local through the DAO's
 * upsertion adapter, all in one transaction (nothing is kept when one tile fails).
 */
internal class StoreItemsCallable(
    private val dao: ArchivedInboxTileDaoImpl,
    private val tiles: List<ArchivedInboxTileLocal>,
) : Callable<Unit> {
    override fun call() {
        val database = dao.database
        database.beginTransaction()
        try {
            dao.upsertionAdapter.upsert(tiles)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
