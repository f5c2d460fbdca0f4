/*
 * A Room data access object for the request_inbox_tile_local table. It reads every tile, watches
 * one tile by id as an observable query, inserts and deletes tiles, and runs send and reply work
 * inside transactions. Writes go through CoroutinesRoom.execute with its transaction flag set, and
 * the upsert adapter pairs an insert adapter with an update adapter. The file-level suppression
 * lets the class use Room members that are not otherwise visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.withTransaction
import java.util.concurrent.Callable
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import java.util.Collections
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

internal class RequestInboxTileDao(@JvmField val database: CraftsmenDatabase_Impl) : RequestInboxTileStore {
    @JvmField
    val upsertionAdapter: EntityUpsertionAdapter<RequestsInboxTileLocal>

    /** The plain insert adapter, as InboxRequestInsertTask inserts with it. */
    @JvmField
    val tileAdapter = InboxTileInsertionAdapter(database)

    /** Every stored tile (SELECT * FROM request_inbox_tile_local), read off the main thread. */
    suspend fun getStoredInboxItems(): List<RequestsInboxTileLocal> {
        // The first argument is the bind count, which is zero because the query has no
        // placeholders.
        val query = RoomStatement.acquire(0, "SELECT * FROM request_inbox_tile_local")
        val callable = InboxRequestQueryCallable(this, query)
        // A read run outside a transaction, with a cancellation signal so that cancelling the
        // coroutine can also stop the query.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable { callable.call() as List<RequestsInboxTileLocal> })
    }

    /** Deletes every stored tile in one transaction. */
    suspend fun deleteStoredInboxItems() {
        // Passing true runs the delete inside a transaction on Room's transaction executor.
        CoroutinesRoom.execute(database, true, Callable {
            database.compileStatement("DELETE FROM request_inbox_tile_local").use { it.executeUpdateDelete() }
        })
    }

    /** Inserts [items] in one transaction (InboxRequestInsertTask). */
    suspend fun insert(items: List<RequestsInboxTileLocal>) {
        // The list is copied so that later changes to the caller's list do not reach the insert
        // task.
        val task = InboxRequestInsertTask(this, ArrayList(items))
        CoroutinesRoom.execute(database, true, Callable { task.call() })
    }

    /** Deletes the stored tile with the given id. */
    suspend fun deleteById(id: String) {
        CoroutinesRoom.execute(database, true, Callable {
            database.compileStatement("DELETE FROM request_inbox_tile_local WHERE id = ?").use { statement ->
                statement.bindString(1, id)
                statement.executeUpdateDelete()
            }
        })
    }

    init {
        // Only the upsertion adapter is kept as a field
        InboxTileInsertionAdapter(database)
        InboxTileDeletionAdapter(database)
        val insertionAdapter = InboxTileUpsertInsertionAdapter(database)
        val updateAdapter = InboxTileUpsertUpdateAdapter(database)
        // Room's upsertion adapter tries an insert first and falls back to an update when the
        // row's key already exists.
        upsertionAdapter = EntityUpsertionAdapter(insertionAdapter, updateAdapter)
    }

    override suspend fun sendMessages(requests: ArrayList<RequestsInboxTileLocal>) {
        val callable = SendMessagesCallable(this, requests)
        // Inside an open transaction the work runs directly, otherwise on the running transaction's or the database's transaction dispatcher
        return if (database.isOpen && database.inTransaction()) {
            callable.call()
        } else {
            // An enclosing Room transaction in the coroutine context supplies its own dispatcher,
            // so the work stays on that transaction's thread rather than opening a new one.
            val dispatcher: ContinuationInterceptor =
                coroutineContext[androidx.room.TransactionElement.Key]?.transactionDispatcher ?: RoomDispatchers.transactionDispatcher(database)
            withContext(dispatcher) { callable.call() }
        }
    }

    override fun getConversation(id: String): kv3<RequestsInboxTileLocal?> {
        val query = RoomSqlQuery.acquire(1, "SELECT * FROM request_inbox_tile_local WHERE id = ?")
        query.bindString(1, id)
        // Names the table the query reads, passed on with the query callable to build the
        // observable result.
        val tables = arrayOf("request_inbox_tile_local")
        val callable = ConversationQueryCallable(this, query)
        return kv3(RoomQueryFlowBody(database, tables, callable, null))
    }

    override suspend fun submitReply(id: String, requests: ArrayList<RequestsInboxTileLocal>) {
        val block = SubmitReplyTransaction(this, id, requests)
        // withTransaction commits when the block finishes and rolls back if it throws.
        return database.withTransaction(block)
    }

    /**
     * Describes the DAO's needs: no type converters are required, so both lists are empty.
     */
    companion object Descriptor {
        @JvmStatic
        fun getDependencies(): List<Class<*>> {
            return Collections.emptyList()
        }

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = getDependencies()
    }
}
