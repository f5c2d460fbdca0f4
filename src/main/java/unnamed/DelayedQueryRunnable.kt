package unnamed

/**
 * The SQL and slots are read when run() executes, not when this runnable is built.
 */
internal class DelayedQueryRunnable (val database: CallbackSqliteDatabase, val sqLiteQuery: QueryHolder, val interceptorProgram: ValueListWriter) : Runnable {
    override fun run() {
        database.queryCallback.onQuery(sqLiteQuery.sql, interceptorProgram.slots)
    }
}
