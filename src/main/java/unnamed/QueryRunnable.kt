/*
 * Runnable that passes the query's title and the writer's slots to the owner's query callback.
 */
package unnamed

internal class QueryRunnable(
    private val owner: CallbackSqliteDatabase,
    private val query: Listenable,
    private val interceptorProgram: ValueListWriter,
) : Runnable {
    override fun run() {
        owner.queryCallback.onQuery(query.title, interceptorProgram.slots)
    }
}
