package unnamed

import java.util.concurrent.Callable

/**
 * The observed query of QuickActionDao_Impl.unsubscribe: each run (now and on every change of
 * `native_messenger_quick_actions`) reads all rows of [query] (one conversation's quick actions,
 * ordered by `order`) as QuickActionLocal. The query stays bound for the next run.
 */
internal class GetConfigCallable(
    private val dao: QuickActionDao_Impl,
    private val query: RoomSqlQuery,
) : Callable<List<QuickActionLocal>> {
    override fun call(): List<QuickActionLocal> = dao.__db.query(query.query).actionRows(::QuickActionLocal)
}
