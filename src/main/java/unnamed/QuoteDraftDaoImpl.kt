/*
 * Implements QuoteDao against the events database through Room internals, which the file-level
 * suppression makes reachable. Loading binds the pair id into a one-argument SQL query and runs it
 * through CoroutinesRoom with a cancellation signal. Inserting hands a callable to the database's
 * transaction handling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.TransactionElement
import de.talrato.profis.partner.plugin.events.common.database.EventsDatabase_Impl
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Dao impl that details what happens after we call functions within QuoteDao.
 */
internal class QuoteDraftDaoImpl(
    @JvmField val __db: EventsDatabase_Impl,
) : QuoteDao {
    val __insertAdapterOfQuoteDraftEntity: QuoteDraftInsertAdapter

    init {
        this.__insertAdapterOfQuoteDraftEntity = QuoteDraftInsertAdapter(__db)
        QuoteReservationInsertAdapter(__db)
    }

    override suspend fun loadPage(
        pairId: String,
    ): QuoteDraftEntity? {
        val _sql: String = "SELECT * FROM quote_draft WHERE pairId = ?"
        val _argCount: Int = 1
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(_argCount, _sql)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, pairId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // The true flag makes Room run the query inside a transaction, and cancelling the
        // coroutine cancels the query through the signal.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, QuoteLoadCallable(this, _statement))
    }

    override suspend fun sendRequest(
        entity: DraftEntity,
    ) {
        val callable: Callable<Unit> = QuoteInsertCallable(this@QuoteDraftDaoImpl, entity)
        // Inside an open transaction the insert runs inline on the current thread, so it joins
        // that transaction instead of dispatching elsewhere.
        if (__db.isOpen && __db.inTransaction()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[TransactionElement.Key]

            // Reuses the dispatcher of an enclosing transaction when the coroutine context carries
            // one, and otherwise uses the database's own transaction dispatcher.
            val transactionDispatcher = transactionElement?.transactionDispatcher ?: __db.getTransactionDispatcher()

            withContext(transactionDispatcher) { callable.call() }
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<out Any>> = Collections.emptyList()
    }
}
