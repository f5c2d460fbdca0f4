/*
 * Reports a successful transaction to the owner's query callback, with no arguments.
 */
package unnamed

class TransactionSuccessRunnable(private val owner: CallbackSqliteDatabase) : Runnable {
    override fun run() {
        owner.queryCallback.onQuery("TRANSACTION SUCCESSFUL", emptyList())
    }
}
