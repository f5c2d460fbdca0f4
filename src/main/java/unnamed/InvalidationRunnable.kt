/*
 * When database.c is positive and flag q swaps from false to true, submits database.t to the
 * transaction executor if n is set, and to the query executor otherwise. A missing executor throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import androidx.room.j

class InvalidationRunnable(val database: j) : Runnable {
    override fun run() {
        val isActive = database.c > 0
        // The swap is evaluated first, so q is set even when c is not positive.
        if (database.q.compareAndSet(false, true) && isActive) {
            (if (database.n) database.l.transactionExecutor ?: throw UninitializedPropertyAccessException("lateinit property internalTransactionExecutor has not been initialized") else database.l.queryExecutor ?: throw UninitializedPropertyAccessException("lateinit property internalQueryExecutor has not been initialized")).execute(
                database.t
            )
        }
    }
}
