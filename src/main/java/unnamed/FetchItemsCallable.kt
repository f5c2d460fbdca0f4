package unnamed

import java.util.concurrent.Callable

/**
 * The archived inbox tile of one id (ArchivedInboxTileDaoImpl.fetchItems, `SELECT * FROM
 * archived_inbox_tile_local WHERE id = ?`): the first row mapped by ArchivedInboxLoader, null when
 * there is none. The loader closes the cursor and releases [query].
 */
internal class FetchItemsCallable(
    private val dao: ArchivedInboxTileDaoImpl,
    private val query: RoomSqlQuery,
) : Callable<ArchivedInboxTileLocal?> {
    override fun call(): ArchivedInboxTileLocal? =
        (ArchivedInboxLoader(dao, query).call() as List<*>).firstOrNull() as ArchivedInboxTileLocal?
}
