/*
 * Reports an END TRANSACTION statement with no bind arguments to the outer database's query
 * callback.
 */
package unnamed

class EndTransactionRunnable(val outer: CallbackSqliteDatabase) : Runnable {
    override fun run() {
        outer.queryCallback.onQuery("END TRANSACTION", emptyList())
    }
}
