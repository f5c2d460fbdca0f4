/*
 * Reads and writes UploadLocal rows in the native_messenger_upload table. Reads bind the
 * conversation id or row id into a RoomSqlQuery and either run it once through
 * CoroutinesRoom.execute or wrap it in a flow that is given that table name. Writes and the count
 * are wrapped in callables that receive this instance. Such a callable runs inline when the
 * database is open and already in a transaction, and otherwise on a transaction dispatcher. The
 * adapters and prepared statements are created once in init and are reachable by the callables
 * through this instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.CancellationSignal
import androidx.room.TransactionElement
import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase_Impl
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

public class UploadDaoImpl(
    database: Database2,
) : RemoteConfigApi {
    val database: Database2

    /** [database] under Room's generated name, which the query callables read. */
    val __db: Database2 get() = database

    /**
     * Adapters for inserting, deleting, updating and upserting UploadLocal rows, plus the clear
     * and delete-all statements below, all bound to the same database.
     */
    val __insertionAdapterOfUploadLocal: UploadInsertionAdapter

    val __deleteAdapterOfUploadLocal: UploadDeleteAdapter

    val __updateAdapterOfUploadLocal: NativeMessengerUploadUpdateAdapter

    val __upsertionAdapterOfUploadLocal: UploadUpsertAdapter

    val __preparedStmtOfClearUploadsForConversation: ClearUploadsStatement

    val __preparedStmtOfDeleteAllUploads: DeleteAllUploadsStatement

    /**
     * Every adapter and statement is built against the constructor's database, so all of them
     * share its connection and transactions.
     */
    init {
        this.database = database
        this.__insertionAdapterOfUploadLocal = UploadInsertionAdapter(database)
        this.__deleteAdapterOfUploadLocal = UploadDeleteAdapter(database)
        this.__updateAdapterOfUploadLocal = NativeMessengerUploadUpdateAdapter(database)
        this.__upsertionAdapterOfUploadLocal = UploadUpsertAdapter(database)
        // Constructed but not retained.
        UploadItemStatement(database, 1)
        this.__preparedStmtOfClearUploadsForConversation = ClearUploadsStatement(database, 1)
        this.__preparedStmtOfDeleteAllUploads = DeleteAllUploadsStatement(database)
    }

    public override fun getAssetFlow(conversationId: String): SuspendProducerFlow<List<UploadLocal>> {
        // Rows come back sorted by item_order ascending, so the flow emits uploads in their
        // display order.
        val _sql: String = "SELECT * FROM native_messenger_upload WHERE conversation_id = ? ORDER BY item_order ASC"
        // Acquires a query with one bind slot; SQLite bind indexes start at 1, so the conversation
        // id fills the single "?".
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, _sql)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, conversationId)
        // The table name tells the flow body which table the query reads, and UploadItemQuery3
        // maps each result.
        return SuspendProducerFlow(RoomQueryFlowBody(database, arrayOf<String>("native_messenger_upload"),
                UploadItemQuery3(this, _statement), null))
    }

    /**
     * Gets the largest item_order for the conversation by sorting descending and keeping one row;
     * for orders 0, 1 and 2, the query yields 2.
     */
    public override suspend fun getLastItemOrder(conversationId: String): Int {
        val _sql: String =
                "SELECT item_order FROM native_messenger_upload WHERE conversation_id = ? ORDER BY item_order DESC LIMIT 1"
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, _sql)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, conversationId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // false runs the query outside a transaction, and the cancellation signal lets it be
        // cancelled along with the calling coroutine.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, LastItemOrderQuery(this, _statement))
    }

    public override suspend fun deleteUploadsForConversation(conversationId: String) {
        val _callable = ClearUploadsCallable(this, conversationId)
        // Runs directly inside an open transaction, otherwise on the transaction dispatcher.
        if (database.inTransaction() && database.isOpen) {
            _callable.call()
        } else  {
            // Reuses the dispatcher of a transaction already in the coroutine context if there is
            // one, otherwise takes the database's own transaction dispatcher.
            val _dispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher ?: getTransactionDispatcher(database)
            withContext(_dispatcher) {
                _callable.call()
            }
        }
    }

    /**
     * Looks up a single upload by its id column, run the same way as the other one-shot reads.
     */
    public override suspend fun getUploadById(id: String): UploadLocal? {
        val _sql: String = "SELECT * FROM native_messenger_upload WHERE id = ?"
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, _sql)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, id)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, UploadItemLookup(this, _statement))
    }

    /**
     * Inserts through a callable, choosing between inline and dispatcher execution exactly as
     * deleteUploadsForConversation does.
     */
    public override suspend fun insertUpload(upload: UploadLocal) {
        val _callable = InsertUploadCallable(this, upload)
        if (database.inTransaction() && database.isOpen) {
            _callable.call()
        } else  {
            val _dispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher ?: getTransactionDispatcher(database)
            withContext(_dispatcher) {
                _callable.call()
            }
        }
    }

    public override suspend fun updateItemOrder(id: String, order: Int) {
        // The callable takes order before id, which is the reverse of this method's parameter
        // order.
        val _callable = UpdateItemOrderCallable(this, order, id)
        if (database.inTransaction() && database.isOpen) {
            _callable.call()
        } else  {
            val _dispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher ?: getTransactionDispatcher(database)
            withContext(_dispatcher) {
                _callable.call()
            }
        }
    }

    /**
     * Returns the callable's count from either branch, so the value is the same whether it runs
     * inline or on the dispatcher.
     */
    public override suspend fun countUploads(conversationId: String): Int {
        val _callable = CountUploadsCallable(this, conversationId)
        if (database.inTransaction() && database.isOpen) {
            return _callable.call()
        } else  {
            val _dispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher ?: getTransactionDispatcher(database)
            return withContext(_dispatcher) {
                _callable.call()
            }
        }
    }

    /**
     * One-shot read of the same query that getAssetFlow observes, so it returns the current rows
     * in ascending item_order.
     */
    public override suspend fun loadUploadsForConversation(conversationId: String): List<UploadLocal> {
        val _sql: String = "SELECT * FROM native_messenger_upload WHERE conversation_id = ? ORDER BY item_order ASC"
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, _sql)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, conversationId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, UploadItemsQuery(this, _statement))
    }

    /**
     * Updates the given row through a callable, run inline or on the transaction dispatcher.
     */
    public override suspend fun updateUpload(upload: UploadLocal) {
        val _callable = UpdateUploadCallable(this, upload)
        if (database.inTransaction() && database.isOpen) {
            _callable.call()
        } else  {
            val _dispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher ?: getTransactionDispatcher(database)
            withContext(_dispatcher) {
                _callable.call()
            }
        }
    }

    /**
     * Deletes the given row through a callable, run inline or on the transaction dispatcher.
     */
    public override suspend fun deleteUpload(upload: UploadLocal) {
        val _callable = DeleteUploadCallable(this, upload)
        if (database.inTransaction() && database.isOpen) {
            _callable.call()
        } else  {
            val _dispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher ?: getTransactionDispatcher(database)
            withContext(_dispatcher) {
                _callable.call()
            }
        }
    }
}
