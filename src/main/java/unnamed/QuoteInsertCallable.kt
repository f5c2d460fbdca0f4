package unnamed

import java.util.concurrent.Callable

/**
 * Inserts one draft through the DAO's insert adapter inside a transaction of its database.
 */
internal class QuoteInsertCallable(
    private val dao: QuoteDraftDaoImpl,
    private val entity: DraftEntity,
) : Callable<Unit> {
    override fun call() {
        val db = dao.__db
        db.beginTransaction()
        try {
            dao.__insertAdapterOfQuoteDraftEntity.insert(entity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
