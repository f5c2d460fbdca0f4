/*
 * When run, passes the SQL for beginning a deferred transaction, with an empty argument list, to
 * the database's query callback.
 */
package unnamed

class BeginTransactionRunnable(val database: CallbackSqliteDatabase) : Runnable {

    override fun run() {
        database.queryCallback.onQuery(BEGIN_COMMAND, emptyList())
    }

    companion object {
        private const val BEGIN_COMMAND = "BEGIN DEFERRED TRANSACTION"
    }
}
