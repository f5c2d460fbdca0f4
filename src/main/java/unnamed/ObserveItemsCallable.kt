package unnamed

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * The archived inbox tile of one id for ArchivedInboxTileDaoImpl.observeItems, run again on every
 * change of the table: each run maps the first row of a copy of [query] (ArchivedInboxLoader
 * releases the copy), so [query] itself stays bound for the next run; null when there is no row.
 */
internal class ObserveItemsCallable(
    private val dao: ArchivedInboxTileDaoImpl,
    private val query: RoomSqlQuery,
) : Callable<ArchivedInboxTileLocal?> {
    override fun call(): ArchivedInboxTileLocal? {
        val run = RoomSqlQuery(RoomSQLiteQuery.copyFrom(query.query))
        return (ArchivedInboxLoader(dao, run).call() as List<*>).firstOrNull() as ArchivedInboxTileLocal?
    }
}
