/*
 * Data access for rows of the native_messenger_plus_actions table, built on one
 * MessengerDatabase_Impl that the insert adapter, delete adapter and delete-all statement all
 * share. The query returns a Flow that re-runs when that table changes. Writes and lookups pass
 * this DAO to a callable, so the callable can reach the adapters, and run it through
 * CoroutinesRoom.execute or a transaction.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase_Impl
import kotlinx.coroutines.flow.Flow

class ActionMessageDao(
    database: MessengerDatabase_Impl) : ActionMessageDao2 {

    val __db: MessengerDatabase_Impl = database

    val __insertAdapterOfNativeMessengerPlusAction: PlusActionInsertAdapter = PlusActionInsertAdapter(__db)

    val __deleteAdapterOfNativeMessengerPlusAction: PlusActionDeleteAdapter = PlusActionDeleteAdapter(__db)

    private val __preparedStmtOfDeleteAllActions: DeleteAllActionsStatement = DeleteAllActionsStatement(__db)

    override fun fetchItem(conversation_id: String): Flow<Any?> {
        // Rows come sorted by the backtick-quoted order column, and the single placeholder matches
        // the acquire count of 1.
        val _sql: String = "SELECT * FROM native_messenger_plus_actions WHERE conversation_id = ? ORDER BY `order` ASC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, conversation_id)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("native_messenger_plus_actions"), FetchItemCallable(this, _statement))
    }

    override suspend fun submitForm(conversationId: String, actions: List<Any?>): Any? {
        // The whole SubmitFormTransaction runs inside one database transaction, so all its steps
        // commit or roll back together.
        return __db.withTransaction(SubmitFormTransaction(this, conversationId, actions))
    }

    override suspend fun syncItems(items: List<Any?>): Any? {
        return CoroutinesRoom.execute(__db, true, SyncItemsCallable(this, items))
    }

    override suspend fun fetchDetails(conversationId: String): Any? {
        return CoroutinesRoom.execute(__db, true, FetchDetailsCallable(this, conversationId))
    }
}
