/*
 * Upserts request inbox tiles inside one Room transaction, so an exception midway leaves the table
 * unchanged.
 */
package unnamed

import java.util.concurrent.Callable

/** RequestInboxTileDao.sendMessages's work: upserts the request inbox tiles in one transaction. */
internal class SendMessagesCallable(
    private val dao: RequestInboxTileDao,
    private val requests: ArrayList<RequestsInboxTileLocal>,
) : Callable<Unit> {
    override fun call() {
        val database = dao.database
        database.beginTransaction()
        try {
            dao.upsertionAdapter.upsert(requests)
            database.setTransactionSuccessful()
        } finally {
            // Runs even on an exception, and commits only if the upsert returned normally.
            database.endTransaction()
        }
    }
}
