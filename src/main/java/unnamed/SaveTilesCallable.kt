package unnamed

import java.util.concurrent.Callable

/** CustomerInboxTileDaoImpl.saveAttachments's work: upserts the customer inbox tiles in one transaction (a null list saves nothing). */
internal class SaveTilesCallable(
    private val dao: CustomerInboxTileDaoImpl,
    private val tiles: List<CustomerInboxTileLocal>?,
) : Callable<Unit> {
    override fun call() {
        dao.database.runInTransaction {
            if (tiles != null) dao.upsertAdapter.upsertAll(tiles)
        }
    }
}
