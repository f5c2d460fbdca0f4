package unnamed

import java.util.concurrent.Callable

/**
 * ModifiedQuoteDaoImpl.requestBatch's body: upserts [modifiedQuote] (inserted, or the stored row of the same key
 * updated) through the DAO's upsertion adapter, in one transaction.
 */
class SaveCurrentModifiedQuoteCallable(
    private val dao: ModifiedQuoteDaoImpl,
    private val modifiedQuote: CurrentModifiedQuoteLocal,
) : Callable<Any> {
    /** Returns Unit as an object (as DeleteCurrentModifiedQuoteCallable does), since requestBatch keeps call()'s result. */
    override fun call(): Any {
        val database = dao.__db
        database.beginTransaction()
        try {
            dao.__upsertionAdapterOfCurrentModifiedQuote.upsert(modifiedQuote)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        return Unit
    }
}
