/*
 * Implements ConversationDao on a Room database for the native_messenger_configuration table, with
 * insert, update, delete and upsert adapters all built from that one database. Each suspending
 * method wraps its work in a callable. It calls the callable directly when the database is open
 * and already in a transaction. Otherwise it runs the callable through withContext on the
 * transaction dispatcher taken from the coroutine context, or on the database's query dispatcher
 * when the context has none. findSession instead binds its argument into a query statement and
 * returns a DataFlow over it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase_Impl
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

class MessengerConfigurationDao_Impl(database: androidx.room.RoomDatabase) :
    ConversationDao {
    val database: androidx.room.RoomDatabase
    val __insertAdapterOfMessengerConfigurationEntity: ConfigurationInsertAdapter
    val __updateAdapterOfMessengerConfigurationEntity: ConfigurationUpdateAdapter
    val __deleteAdapterOfMessengerConfigurationEntity: ConfigurationDeleteAdapter
    val __upsertAdapterOfMessengerConfigurationEntity: ConfigurationUpsertAdapter

    init {
        this.database = database
        this.__insertAdapterOfMessengerConfigurationEntity = ConfigurationInsertAdapter(database)
        this.__updateAdapterOfMessengerConfigurationEntity = ConfigurationUpdateAdapter(database)
        this.__deleteAdapterOfMessengerConfigurationEntity = ConfigurationDeleteAdapter(database)
        this.__upsertAdapterOfMessengerConfigurationEntity = ConfigurationUpsertAdapter(database)
        ConfigurationSharedStatement(database)
    }

    override fun requestWithFallback(
        conversationId: String?,
        continuation: Continuation<Any?>
    ): Any? {
        val callable = RequestWithFallbackCallable(this, conversationId)
        val db = database
        val result: Any?
        // Run inline when already inside an open transaction, otherwise switch dispatcher
        if (db.isOpenInternal && db.inTransaction()) {
            result = callable.call()
        } else {
            // A TransactionElement in the caller's context means the coroutine is running inside a
            // Room transaction, and reusing its dispatcher keeps the work on that transaction's
            // connection.
            val transactionElement = continuation.context[androidx.room.TransactionElement.Key]
            val dispatcher: ContinuationInterceptor =
                transactionElement?.transactionDispatcher ?: DatabaseDispatchers.queryDispatcher(db)
            // withContext suspends the caller until the callable finishes on the chosen
            // dispatcher, so the returned value may be the suspension marker rather than the query
            // result.
            result = CoroutineBuilders.withContext(dispatcher, CallableBlock(callable, null), continuation)
        }
        return result
    }

    override fun requestWithSubmission(
        tenantId: String?,
        continuation: SubmissionContinuation
    ): Any? {
        val callable = RequestWithSubmissionCallable(this, tenantId)
        val db = database
        val result: Any?
        if (db.isOpenInternal && db.inTransaction()) {
            result = callable.call()
        } else {
            val transactionElement = continuation.context[androidx.room.TransactionElement.Key]
            val dispatcher: ContinuationInterceptor =
                transactionElement?.transactionDispatcher ?: DatabaseDispatchers.queryDispatcher(db)
            result = CoroutineBuilders.withContext(dispatcher, CallableBlock(callable, null), continuation)
        }
        return result
    }

    override fun requestString(
        entity: MessengerConfigurationEntity?,
        view: Continuation<Any?>
    ): Any? {
        val callable = RequestStringCallable(this, entity)
        val db = database
        val result: Any?
        if (db.isOpenInternal && db.inTransaction()) {
            result = callable.call()
        } else {
            val transactionElement = view.context[androidx.room.TransactionElement.Key]
            val dispatcher: ContinuationInterceptor =
                transactionElement?.transactionDispatcher ?: DatabaseDispatchers.queryDispatcher(db)
            result = CoroutineBuilders.withContext(dispatcher, CallableBlock(callable, null), view)
        }
        return result
    }

    override fun findSession(conversationId: String?): DataFlow<MessengerConfigurationEntity?> {
        val _sql = "SELECT * FROM native_messenger_configuration WHERE conversation_id = ?"
        val _statement =
            RoomStatement.acquire(1, _sql)
        var _argIndex = 1
        // A null id binds SQL NULL, and because conversation_id = NULL is never true in SQL, such
        // a query matches no row.
        if (conversationId == null) _statement.bindNull(_argIndex) else _statement.bindString(_argIndex, conversationId)
        // The table array names the only table this query reads and is handed to RoomQueryFlowBody
        // together with the callable.
        val tables = arrayOf(
            "native_messenger_configuration"
        )
        val callable = FindSessionCallable(this, _statement)
        return DataFlow<MessengerConfigurationEntity?>(RoomQueryFlowBody(database, tables, callable, null))
    }

    override fun nextRetryDelay(async: String?, count: Int, bViewScope: Continuation<Any?>): Any? {
        // The callable takes count before the string argument, the reverse of this method's
        // parameter order.
        val callable = NextRetryDelayCallable(this, count, async)
        val db = database
        val result: Any?
        if (db.isOpenInternal && db.inTransaction()) {
            result = callable.call()
        } else {
            val transactionElement = bViewScope.context[androidx.room.TransactionElement.Key]
            val dispatcher: ContinuationInterceptor =
                transactionElement?.transactionDispatcher ?: DatabaseDispatchers.queryDispatcher(db)
            result = CoroutineBuilders.withContext(dispatcher, CallableBlock(callable, null), bViewScope)
        }
        return result
    }
}
