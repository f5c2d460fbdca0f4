/*
 * Room-backed access to quick actions stored in the native_messenger_quick_actions table. The
 * constructor keeps the database and builds insert and delete adapters over it, and each operation
 * wraps its work in a callable holding this DAO. unsubscribe returns an observable
 * per-conversation query, and request runs its callable inside a database transaction as a suspend
 * call. getConfig and sendBatch share one dispatch rule: they run the callable at once when a
 * transaction is already open, and otherwise switch to a transaction dispatcher.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase_Impl
import kotlin.coroutines.ContinuationInterceptor
import androidx.room.withTransaction
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class QuickActionDao_Impl(
    database: MessengerDatabase_Impl,
) : QuickActionDao {
    @JvmField
    val __db: MessengerDatabase_Impl

    @JvmField
    val __insertAdapterOfQuickActionEntity: QuickActionInsertAdapter

    @JvmField
    val __deleteAdapterOfQuickActionEntity: QuickActionDeleteAdapter

    init {
        this.__db = database
        this.__insertAdapterOfQuickActionEntity = QuickActionInsertAdapter(database)
        this.__deleteAdapterOfQuickActionEntity = QuickActionDeleteAdapter(database)
        ClearQuickActionsQuery(database)
    }

    override fun unsubscribe(conversationId: String): FlowWrapper<*> {
        // The query has one bind slot, filled with the conversation id, and rows come back sorted
        // by the quoted order column.
        val query = RoomSqlQuery.acquire(1, "SELECT * FROM native_messenger_quick_actions WHERE conversation_id = ? ORDER BY `order` ASC")
        query.bindString(1, conversationId)
        val tableNames = arrayOf("native_messenger_quick_actions")
        val callable = GetConfigCallable(this, query)
        // The table name list ties the flow to the quick actions table; the callable produces each
        // result.
        val roomFlow = RoomQueryFlowBody(__db, tableNames, callable, null)
        return FlowWrapper(roomFlow)
    }

    override fun request(conversationId: String, quickActions: List<*>, continuation: TransactionContinuation): Any? {
        val callable = SendRequestCallable(this, conversationId, quickActions)
        // startCoroutineUninterceptedOrReturn returns the result directly or a suspension marker,
        // in which case continuation is resumed later with the result.
        return suspend { __db.withTransaction(callable) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    override fun getConfig(conversationId: String, continuation: QuickActionsLoader.LoadContinuation): Any? {
        val callable = FetchCallable(this, conversationId)
        val result: Any?
        if (__db.isOpen() && __db.inTransaction()) {
            result = callable.call()
        } else {
            // A transaction already present in the coroutine context supplies its own dispatcher;
            // otherwise the database's transaction dispatcher is used.
            val transactionElement = continuation.context.get(androidx.room.TransactionElement.Key)
            val dispatcher: ContinuationInterceptor =
                transactionElement?.transactionDispatcher ?: RoomDispatchers.transactionDispatcher(__db)
            result = ContextSwitch.withContext(dispatcher, CallableBlock(callable, null), continuation)
        }
        return result
    }

    override fun sendBatch(quickActions: List<*>, continuation: QuickActionsLoader.LoadContinuation): Any? {
        val callable = SendBatchCallable(this, quickActions)
        val result: Any?
        if (__db.isOpen() && __db.inTransaction()) {
            result = callable.call()
        } else {
            val transactionElement = continuation.context.get(androidx.room.TransactionElement.Key)
            val dispatcher: ContinuationInterceptor =
                transactionElement?.transactionDispatcher ?: RoomDispatchers.transactionDispatcher(__db)
            result = ContextSwitch.withContext(dispatcher, CallableBlock(callable, null), continuation)
        }
        return result
    }
}
