package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withContext

/** The craftsmen inbox sort DAO (table inbox_sort_local) under its Room name. */
internal typealias InboxSortDao = ConversationApi

/** The inbox sort DAO's Room implementation under the name CraftsmenDatabase_Impl builds it by. */
internal typealias InboxSortDao_Impl = InboxSortTransactionOwner

/** The same implementation under the name the sort record's update adapter takes it by. */
internal typealias InboxSortLocalDao_Impl = InboxSortTransactionOwner

/**
 * The Room implementation of the inbox sort DAO (CraftsmenDatabase.getInboxSortDao()): one stored sort
 * record per generated inbox id, each holding the offered sort options as a JSON array.
 * [buildUrl] reads a record, [sendRequest] inserts one, [fetchPage] deletes them all; the pieces
 * InboxSortQuery, InboxSortTransactionCallable and InboxSortInsertAdapter read [database] and
 * [statements].
 */
internal class InboxSortTransactionOwner(db: CraftsmenDatabase_Impl) : ConversationApi {

    @JvmField
    val database: Database2 = db

    /** The statement that empties the table (run by InboxSortTransactionCallable). */
    @JvmField
    val statements: SharedStatementHolder = object : SharedStatementHolder(db) {
        override val sql: String = "DELETE FROM inbox_sort_local"
    }

    private val insertionAdapter = InboxSortInsertAdapter(this, db)

    /** No conversation channel is stored with the inbox sort records: the flow emits nothing. */
    override fun getChannel(channelId: String): DataFlow<MessagesResponse?> = emptyFlow()

    /** The sort record stored under [channelId]; one without options when none is stored. */
    override fun buildUrl(channelId: String): InboxSortLocal {
        val query = RoomSqlQuery.acquire(1, "SELECT * FROM inbox_sort_local WHERE id = ?")
        query.bindString(1, channelId)
        return InboxSortQuery(this, query).call() as InboxSortLocal?
            ?: InboxSortLocal(channelId, emptyList())
    }

    override suspend fun sendRequest(url: InboxSortLocal): Any? =
        withContext(getTransactionDispatcher(database)) {
            database.beginTransaction()
            try {
                insertionAdapter.insert(url)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }

    override suspend fun fetchPage(): Any? =
        withContext(getTransactionDispatcher(database)) {
            InboxSortTransactionCallable(this@InboxSortTransactionOwner).call()
        }

    companion object {
        /** The type converters the DAO needs: none. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
