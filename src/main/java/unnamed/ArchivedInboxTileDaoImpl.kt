/*
 * Implements the archived inbox DAO over the table archived_inbox_tile_local using Room internals.
 * The suspending store and progress writes run their callable in place when the database is open
 * and already inside a transaction, and otherwise switch to a dispatcher first. Reads bind the
 * tile id into a pooled RoomQuery and come back either once, through CoroutinesRoom, or as a flow.
 * The blocking delete builds its IN list at runtime and wraps itself in a transaction and a
 * tracing span. The bulk read-marking and clearing updates share one private helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import android.os.CancellationSignal
import androidx.room.TransactionElement
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import io.sentry.SpanStatus
import java.util.Collections
import java.util.TreeMap
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import androidx.room.withTransaction

/**
 * statement and deleteAdapter hold the same instance, assigned in init. upsertionAdapter pairs the
 * insert adapter with the update adapter for upserts.
 */
internal class ArchivedInboxTileDaoImpl(@JvmField val database: CraftsmenDatabase_Impl) : ArchivedInboxDao {
    val statement: ArchivedInboxTileStatement
    val upsertionAdapter: UpsertionAdapter<ArchivedInboxTileLocal>

    /** [statement] under the name DeleteInboxArchivedCallable acquires it by (a field, as that Java file reads it). */
    @JvmField val deleteAdapter: ArchivedInboxTileStatement

    init {
        ArchivedInboxTileInsertAdapter(database)
        statement = ArchivedInboxTileStatement(database)
        deleteAdapter = statement
        val insertAdapter = ArchivedInboxTileUpsertInsertAdapter(database)
        val updateAdapter = ArchivedInboxTileUpsertUpdateAdapter(database)
        upsertionAdapter = UpsertionAdapter(insertAdapter, updateAdapter)
    }

    /**
     * When the database is open and in a transaction, the callable runs synchronously on the
     * caller's thread. In every other case it runs under withContext, on the dispatcher of a
     * transaction in the coroutine context if there is one, else on Room's query dispatcher.
     */
    override suspend fun storeItems(tiles: List<ArchivedInboxTileLocal>): Any? {
        val callable = StoreItemsCallable(this, tiles)
        val db: RoomDatabaseBase = database
        return if (db.isOpen() && db.inTransaction()) {
            callable.call()
        } else {
            // Use the dispatcher of a running transaction, else the query dispatcher
            val dispatcher: ContinuationInterceptor =
                coroutineContext[TransactionElement.Key]?.transactionDispatcher
                    ?: RoomDispatchers.queryDispatcher(db)
            CoroutineBuilders.withContext(dispatcher, CallableSuspendLambda(callable, null))
        }
    }

    /**
     * Blocking call: assertNotSuspendingTransaction rejects use from inside a suspending
     * transaction. The parent span may be absent, in which case no child span is created and the
     * span calls below are skipped.
     */
    override fun delete(pairIds: ArrayList<String>, id: String) {
        val parentSpan = TracingSpans.current()
        val span = parentSpan?.startChild(
            "db.sql.room",
            "de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.datasource.database.InboxArchivedDao"
        )
        val db: RoomDatabaseBase = database
        db.assertNotSuspendingTransaction()
        val builder = StringBuilder()
        builder.append("DELETE FROM archived_inbox_tile_local WHERE pair_id in (")
        val size = pairIds.size
        // The binds below fill indices 1 through size with the pair ids and index size + 1 with
        // id. The placeholders appended here must therefore number exactly size; for two pair ids,
        // id goes to index 3.
        SqlPlaceholders.append(size, builder)
        val sqlStatement = db.compileStatement(builder.append(") AND id = ").append("?").toString())
        var index = 1
        for (pairId in pairIds) {
            sqlStatement.bindString(index, pairId)
            index++
        }
        sqlStatement.bindString(size + 1, id)
        // SpanStatus.OK is set only after the statement succeeds. The finally block always ends
        // the transaction, finishes any span and closes the statement, even when the delete
        // throws.
        db.beginTransaction()
        try {
            sqlStatement.executeUpdateDelete()
            db.setTransactionSuccessful()
            span?.setStatus(SpanStatus.OK)
        } finally {
            db.endTransaction()
            span?.finish()
            sqlStatement.close()
        }
    }

    /**
     * Nothing runs at call time: the bound query, the callable and the table name are handed to
     * RoomQueryFlowBody, and the work starts when the returned BlockFlow is collected.
     */
    override fun observeItems(id: String): BlockFlow<List<ArchivedInboxTileLocal>> {
        val queryPool: TreeMap<Int, RoomQuery> = RoomQuery.queryPool
        val query = RoomQuery.Companion.acquire(1, "SELECT * FROM archived_inbox_tile_local WHERE id = ?")
        query.bindString(1, id)
        val tables = arrayOf("archived_inbox_tile_local")
        val callable = ObserveItemsCallable(this, query)
        val block = RoomQueryFlowBody(database, tables, callable, null)
        return BlockFlow(block)
    }

    /** [observeItems] under the name the archived inbox's tile list (InboxLoadCoroutine) observes by. */
    override fun observe(id: String): BlockFlow<List<ArchivedInboxTileLocal>> = observeItems(id)

    override suspend fun updateProgress(orderId: String, review: String): Any? {
        val callable = UpdateProgressCallable(this, review, orderId)
        val db: RoomDatabaseBase = database
        return if (db.isOpen() && db.inTransaction()) {
            callable.call()
        } else {
            // Use the dispatcher of a running transaction, else the query dispatcher
            val dispatcher: ContinuationInterceptor =
                coroutineContext[TransactionElement.Key]?.transactionDispatcher
                    ?: RoomDispatchers.queryDispatcher(db)
            CoroutineBuilders.withContext(dispatcher, CallableSuspendLambda(callable, null))
        }
    }

    override suspend fun fetchItems(id: String): Any? {
        val queryPool: TreeMap<Int, RoomQuery> = RoomQuery.queryPool
        val query = RoomQuery.Companion.acquire(1, "SELECT * FROM archived_inbox_tile_local WHERE id = ?")
        query.bindString(1, id)
        val signal = CancellationSignal()
        val callable = FetchItemsCallable(this, query)
        // The false argument means no transaction is opened. The CancellationSignal lets Room
        // cancel the running query if the calling coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(database, false, signal, callable)
    }

    override suspend fun submitItems(id: String, archived: ArrayList<String>): Any? {
        val transaction = SubmitItemsTransaction(this, id, archived)
        // SubmitItemsTransaction runs inside a single Room transaction, so its database steps
        // commit or roll back together.
        return database.withTransaction(transaction)
    }

    /** Marks the archived tiles of the pairs [ids] read (InboxArchiveRepository's seen reviews). */
    override suspend fun insertReviews(ids: List<String>) {
        // With no ids the statement would end in an empty "in ()", so the method returns before
        // building any SQL.
        if (ids.isEmpty()) return
        val builder = StringBuilder("UPDATE archived_inbox_tile_local SET is_unread = 0, unread_count = 0 WHERE pair_id in (")
        SqlPlaceholders.append(ids.size, builder)
        runUpdate(builder.append(")").toString(), ids)
    }

    /** Marks every archived tile read. */
    override suspend fun markAllReviewsRead() {
        runUpdate("UPDATE archived_inbox_tile_local SET is_unread = 0, unread_count = 0", emptyList())
    }

    /** Deletes every archived tile. */
    override suspend fun clearAll() {
        runUpdate("DELETE FROM archived_inbox_tile_local", emptyList())
    }

    /** Runs the update [sql] with [args] bound from index 1, in one transaction on the query dispatcher. */
    private suspend fun runUpdate(sql: String, args: List<String>) {
        val db: RoomDatabaseBase = database
        // The whole update runs on the query dispatcher. use closes the statement once the
        // transaction finishes, whether it commits or throws.
        withContext(RoomDispatchers.queryDispatcher(db)) {
            val sqlStatement = db.compileStatement(sql)
            // SQLite bind indices start at 1, hence index + 1; the first id in args binds to the
            // first placeholder.
            args.forEachIndexed { index, arg -> sqlStatement.bindString(index + 1, arg) }
            sqlStatement.use { db.runInTransaction { sqlStatement.executeUpdateDelete() } }
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            return Collections.emptyList()
        }
    }
}
