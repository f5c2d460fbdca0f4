package unnamed

/**
 * Posted by CallbackSqliteDatabase's cancellable query: reports the query's SQL and the values
 * [program] recorded while the query bound its arguments, as QueryRunnable does for the plain query.
 */
internal class QueryWithSignalRunnable(
    private val owner: CallbackSqliteDatabase,
    private val query: QueryHolder,
    private val program: ValueListWriter,
) : Runnable {
    override fun run() {
        owner.queryCallback.onQuery(query.sql, program.slots)
    }
}
