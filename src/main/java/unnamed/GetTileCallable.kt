package unnamed

import java.util.concurrent.Callable

/**
 * The one-shot query of QuotedInboxDao_Impl.getQuotedInboxTileById: reads the first row of
 * [statement] (the tile with the bound id) as the observed query does ([ObserveTileCallable]),
 * null when there is none, then releases the statement, which is not run again.
 */
internal class GetTileCallable(
    private val dao: QuotedInboxDao_Impl,
    private val statement: RoomSqlQuery,
) : Callable<QuotedInboxTileLocal?> {
    override fun call(): QuotedInboxTileLocal? =
        try {
            ObserveTileCallable(dao, statement).call()
        } finally {
            statement.release()
        }
}
