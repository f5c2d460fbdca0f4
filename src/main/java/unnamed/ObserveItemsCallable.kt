package unnamed

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * The archived inbox tiles of one id (the user's archived inbox key) for ArchivedInboxTileDaoImpl.observeItems,
 * run again on every change of the table: each run maps the rows of a copy of [query] (ArchivedInboxLoader
 * releases the copy), so [query] itself stays bound for the next run; empty when there is no row.
 */
internal class ObserveItemsCallable(
    private val dao: ArchivedInboxTileDaoImpl,
    private val query: RoomSqlQuery,
) : Callable<List<ArchivedInboxTileLocal>> {
    override fun call(): List<ArchivedInboxTileLocal> {
        val run = RoomSqlQuery(RoomSQLiteQuery.copyFrom(query.query))
        @Suppress("UNCHECKED_CAST")
        return ArchivedInboxLoader(dao, run).call() as List<ArchivedInboxTileLocal>
    }
}
