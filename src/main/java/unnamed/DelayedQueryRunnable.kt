package unnamed

/**
 * Title and slots are read when run() executes, not when this runnable is built.
 */
class DelayedQueryRunnable (val database: CallbackSqliteDatabase, val sqLiteQuery: Listenable, val interceptorProgram: DaoOrder.HigherOrder) : Runnable {
    override fun run() {
        database.queryCallback.onQuery(sqLiteQuery.title, interceptorProgram.slots)
    }
}
