package unnamed

/**
 * CallbackSqliteDatabase.beginTransactionNonExclusive's report: the deferred (non-exclusive)
 * transaction start, logged to the query callback with no bind arguments.
 */
class CloseDatabaseRunnable(private val owner: CallbackSqliteDatabase) : Runnable {
    override fun run() {
        owner.queryCallback.onQuery("BEGIN DEFERRED TRANSACTION", emptyList())
    }
}
