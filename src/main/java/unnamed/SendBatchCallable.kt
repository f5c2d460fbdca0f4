/*
 * Runs a batch insert of quick actions inside one Room transaction, so a failure leaves none of
 * the batch written.
 */
package unnamed

import java.util.concurrent.Callable

/** QuickActionDao_Impl.sendBatch's work: inserts (or replaces) the quick actions in one transaction. */
internal class SendBatchCallable(
    private val dao: QuickActionDao_Impl,
    private val quickActions: List<*>,
) : Callable<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun call() {
        val database = dao.__db
        database.beginTransaction()
        try {
            // Callers must pass only QuickActionLocal elements, because this cast is unchecked.
            dao.__insertAdapterOfQuickActionEntity.insert(quickActions as List<QuickActionLocal>)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
