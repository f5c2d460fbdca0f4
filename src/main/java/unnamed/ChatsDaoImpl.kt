/*
 * Room data-access class for the chat_item table that reports its blocking calls as Sentry child
 * spans. The single-id writes share one shape: open a span, check the thread, acquire a statement,
 * bind the enquiry id, and run it in its own transaction. Nested finally blocks then end the
 * transaction, finish the span and release the statement. Bulk writes hand this DAO and a callable
 * or block to Room's transactional runners, and reads either map cursor rows to ProfileModel or
 * return Room-built results. The trailing overrides map DataSyncRepository's method names onto
 * these operations.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal

import de.talrato.profis.partner.plugin.portal.shared.database.PortalDatabase_Impl

import java.util.ArrayList
import androidx.room.withTransaction

public class ChatsDaoImpl(
    @JvmField val database: PortalDatabase_Impl,
) : DataSyncRepository {
    @JvmField val insertAdapter: ChatItemInsertAdapter

    @JvmField val deleteAdapter: ChatItemDeleteAdapter

    /**
     * Statement holder that deleteItem acquires, binds and runs; ChatItemUpdateStatement supplies
     * the SQL.
     */
    @JvmField val updateAdapter: ChatItemUpdateStatement

    /**
     * Used by archiveItem, and through it by saveToken.
     */
    @JvmField val archiveAdapter: ChatItemArchiveStatement

    /**
     * Used by clearItem.
     */
    @JvmField val clearAdapter: ChatItemClearStatement

    /**
     * Used by readStatusFlag.
     */
    @JvmField val updateReadStatusAdapter: ChatItemReadStatusStatement

    @JvmField val updateFavoredAdapter: ChatItemFavoredStatement

    /**
     * Every statement holder is built here, eagerly, from the one database passed in, before any
     * method can run.
     */
    init {
        ChatItemAdapter(database)
        insertAdapter = ChatItemInsertAdapter(database)
        deleteAdapter = ChatItemDeleteAdapter(database)
        updateAdapter = ChatItemUpdateStatement(database)
        archiveAdapter = ChatItemArchiveStatement(database)
        clearAdapter = ChatItemClearStatement(database)
        updateReadStatusAdapter = ChatItemReadStatusStatement(database)
        updateFavoredAdapter = ChatItemFavoredStatement(database)
    }

    /**
     * Runs updateAdapter's statement with enquiryId at position 1 in its own transaction. The
     * affected-row count from executeUpdateDelete is dropped, so callers cannot tell whether any
     * row matched.
     */
    public override fun deleteItem(enquiryId: String): Unit {
        // Child of the current Sentry span under operation db.sql.room, named after the ChatsDao
        // interface. With no current span this is null, and the status and finish calls below are
        // skipped.
        val autoCloseable: DbTransaction? = SentryHub.getSpan()?.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.chats.datasources.database.ChatsDao")
        // Room throws here when called on the main thread unless main-thread queries were enabled
        // for the database, so callers must already be on a worker thread.
        database.assertNotMainThread()
        // An acquired statement must be handed back with release; the outer finally does so
        // whether the transaction commits or throws.
        val _stmt: SqlStatement = updateAdapter.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, enquiryId)
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                // Reached only when executeUpdateDelete returns. If it throws, the transaction
                // ends without this mark, so Room rolls it back and the span finishes without an
                // OK status.
                database.setTransactionSuccessful()
                autoCloseable?.setStatus(io.sentry.SpanStatus.OK)
            } finally {
                // Runs on success and failure alike, in this order: end the transaction, finish
                // the span, then release the statement in the outer finally.
                database.endTransaction()
                autoCloseable?.finish()
            }
        } finally {
            updateAdapter.release(_stmt)
        }
    }

    /**
     * Same sequence as deleteItem, using clearAdapter's statement with enquiryId at position 1.
     */
    public override fun clearItem(enquiryId: String): Unit {
        val autoCloseable: DbTransaction? = SentryHub.getSpan()?.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.chats.datasources.database.ChatsDao")
        database.assertNotMainThread()
        val _stmt: SqlStatement = clearAdapter.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, enquiryId)
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
                autoCloseable?.setStatus(io.sentry.SpanStatus.OK)
            } finally {
                database.endTransaction()
                autoCloseable?.finish()
            }
        } finally {
            clearAdapter.release(_stmt)
        }
    }

    /**
     * Same sequence as deleteItem with archiveAdapter's statement; saveToken also ends up here and
     * binds its token as the enquiry id.
     */
    public override fun archiveItem(enquiryId: String): Unit {
        val autoCloseable: DbTransaction? = SentryHub.getSpan()?.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.chats.datasources.database.ChatsDao")
        database.assertNotMainThread()
        val _stmt: SqlStatement = archiveAdapter.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, enquiryId)
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
                autoCloseable?.setStatus(io.sentry.SpanStatus.OK)
            } finally {
                database.endTransaction()
                autoCloseable?.finish()
            }
        } finally {
            archiveAdapter.release(_stmt)
        }
    }

    /**
     * Same sequence as deleteItem with updateReadStatusAdapter's statement; it only writes,
     * returns Unit and reads nothing back.
     */
    public override fun readStatusFlag(enquiryId: String): Unit {
        val autoCloseable: DbTransaction? = SentryHub.getSpan()?.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.chats.datasources.database.ChatsDao")
        database.assertNotMainThread()
        val _stmt: SqlStatement = updateReadStatusAdapter.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, enquiryId)
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
                autoCloseable?.setStatus(io.sentry.SpanStatus.OK)
            } finally {
                database.endTransaction()
                autoCloseable?.finish()
            }
        } finally {
            updateReadStatusAdapter.release(_stmt)
        }
    }

    /**
     * Room runs ChatsInsertCallable, built with this DAO and the list, inside a transaction
     * (second argument true) and suspends until it finishes. No Sentry span is opened here.
     */
    public override suspend fun syncItems(profiles: List<ProfileModel>) {
        androidx.room.CoroutinesRoom.execute(database, true, ChatsInsertCallable(this, profiles))
    }

    /**
     * Same transactional run as syncItems, with ChatCountCallable.
     */
    public override suspend fun uploadItems(profiles: List<ProfileModel>) {
        androidx.room.CoroutinesRoom.execute(database, true, ChatCountCallable(this, profiles))
    }

    /**
     * Transactional run of ChatsDaoTransaction, which receives only this DAO and no list.
     */
    public override suspend fun fetchSettings() {
        androidx.room.CoroutinesRoom.execute(database, true, ChatsDaoTransaction(this))
    }

    /**
     * Live stream of every chat_item row, newest precise_updated_at_millis first; SQLite orders
     * NULL lowest, so rows without that value come last.
     */
    public override fun findItem(): SuspendProducerFlow<List<ProfileModel>> {
        val _sql: String = "\n"                    +
            "        SELECT *\n"                    +
            "        FROM chat_item\n"                    +
            "        ORDER BY precise_updated_at_millis DESC\n"                    +
            "        "
        // Zero bind arguments; only its query is handed to ChatListQueryCallable.
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(0, _sql)
        // createFlow re-runs the callable outside a transaction whenever Room reports that
        // chat_item changed. Each result is cast unchecked to List<ProfileModel> before being
        // passed on.
        @Suppress("UNCHECKED_CAST")
        return SuspendProducerFlow { androidx.room.CoroutinesRoom.createFlow(database, false, arrayOf("chat_item"), ChatListQueryCallable(this@ChatsDaoImpl, _statement.query)).collect { a(it as List<ProfileModel>) } }
    }

    /**
     * Read-only lookup that maps the first chat_item row whose enquiry_id equals the argument to
     * ProfileModel, or returns null when none matches. Nothing is deleted, and findItem(itemId)
     * delegates here.
     */
    public override fun removeItem(enquiryId: String): ProfileModel? {
        val autoCloseable: DbTransaction? = SentryHub.getSpan()?.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.chats.datasources.database.ChatsDao")
        val _sql: String = "\n"                    +
            "        SELECT * \n"                    +
            "        FROM chat_item \n"                    +
            "        WHERE enquiry_id =?\n"                    +
            "        LIMIT 1\n"                    +
            "        "
        // One bind slot, for the ? in the WHERE clause.
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, _sql)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, enquiryId)
        database.assertNotMainThread()
        val _cursor: Cursor = copyWindowedCursor(database, _statement, false)
        try {
            // Column positions are resolved by name before reading, so the order in which SELECT *
            // returns columns does not matter.
            val _cursorIndexOfQuoteId: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "quote_id")
            val _cursorIndexOfEnquiryId: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "enquiry_id")
            val _cursorIndexOfProductCode: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "product_code")
            val _cursorIndexOfChatStatus: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "chat_status")
            val _cursorIndexOfJobGlobalState: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "job_global_state")
            val _cursorIndexOfUpdatedAt: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "updated_at")
            val _cursorIndexOfPreciseUpdatedAt: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "precise_updated_at")
            val _cursorIndexOfPreciseUpdatedAtMillis: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "precise_updated_at_millis")
            val _cursorIndexOfMatchType: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "match_type")
            val _cursorIndexOfFirstName: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "first_name")
            val _cursorIndexOfLastName: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "last_name")
            val _cursorIndexOfServiceTitle: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "service_title")
            val _cursorIndexOfServiceSubtitle: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "service_subtitle")
            val _cursorIndexOfPostcode: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "postcode")
            val _cursorIndexOfCity: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "city")
            val _cursorIndexOfUnreadMessagesCount: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "unread_messages_count")
            val _cursorIndexOfInputFieldStatus: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "input_field_status")
            val _cursorIndexOfMessengerUrl: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "messenger_url")
            val _cursorIndexOfEnquiryDetailUrl: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "enquiry_detail_url")
            val _cursorIndexOfQuoteInsightsUrl: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "quote_insights_url")
            val _cursorIndexOfIsReadOnly: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "read_only")
            val _cursorIndexOfArchived: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "archived")
            val _cursorIndexOfFavored: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "favored")
            val _cursorIndexOfLatestMessageCreatedAt: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "latest_message_created_at")
            val _cursorIndexOfLatestMessageText: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "latest_message_text")
            val _cursorIndexOfLatestMessageReadAt: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "latest_message_read_at")
            val _cursorIndexOfLatestMessageRecipientType: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "latest_message_recipient_type")
            val _result: ProfileModel?
            if (_cursor.moveToFirst()) {
                val _tmpQuoteId: String
                // quote_id, enquiry_id and product_code are read as non-null Strings with no
                // isNull check. Every other text or number column maps SQL NULL to Kotlin null.
                _tmpQuoteId = _cursor.getString(_cursorIndexOfQuoteId)
                val _tmpEnquiryId: String
                _tmpEnquiryId = _cursor.getString(_cursorIndexOfEnquiryId)
                val _tmpProductCode: String
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode)
                val _tmpChatStatus: String?
                _tmpChatStatus = if (_cursor.isNull(_cursorIndexOfChatStatus)) null else _cursor.getString(_cursorIndexOfChatStatus)
                val _tmpJobGlobalState: String?
                _tmpJobGlobalState = if (_cursor.isNull(_cursorIndexOfJobGlobalState)) null else _cursor.getString(_cursorIndexOfJobGlobalState)
                val _tmpUpdatedAt: String?
                _tmpUpdatedAt = if (_cursor.isNull(_cursorIndexOfUpdatedAt)) null else _cursor.getString(_cursorIndexOfUpdatedAt)
                val _tmpPreciseUpdatedAt: String?
                _tmpPreciseUpdatedAt = if (_cursor.isNull(_cursorIndexOfPreciseUpdatedAt)) null else _cursor.getString(_cursorIndexOfPreciseUpdatedAt)
                val _tmpPreciseUpdatedAtMillis: Long?
                _tmpPreciseUpdatedAtMillis = if (_cursor.isNull(_cursorIndexOfPreciseUpdatedAtMillis)) null else _cursor.getLong(_cursorIndexOfPreciseUpdatedAtMillis)
                val _tmpMatchType: String?
                _tmpMatchType = if (_cursor.isNull(_cursorIndexOfMatchType)) null else _cursor.getString(_cursorIndexOfMatchType)
                val _tmpFirstName: String?
                _tmpFirstName = if (_cursor.isNull(_cursorIndexOfFirstName)) null else _cursor.getString(_cursorIndexOfFirstName)
                val _tmpLastName: String?
                _tmpLastName = if (_cursor.isNull(_cursorIndexOfLastName)) null else _cursor.getString(_cursorIndexOfLastName)
                val _tmpServiceTitle: String?
                _tmpServiceTitle = if (_cursor.isNull(_cursorIndexOfServiceTitle)) null else _cursor.getString(_cursorIndexOfServiceTitle)
                val _tmpServiceSubtitle: String?
                _tmpServiceSubtitle = if (_cursor.isNull(_cursorIndexOfServiceSubtitle)) null else _cursor.getString(_cursorIndexOfServiceSubtitle)
                val _tmpPostcode: String?
                _tmpPostcode = if (_cursor.isNull(_cursorIndexOfPostcode)) null else _cursor.getString(_cursorIndexOfPostcode)
                val _tmpCity: String?
                _tmpCity = if (_cursor.isNull(_cursorIndexOfCity)) null else _cursor.getString(_cursorIndexOfCity)
                val _tmpUnreadMessagesCount: Int?
                _tmpUnreadMessagesCount = if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) null else _cursor.getInt(_cursorIndexOfUnreadMessagesCount)
                val _tmpInputFieldStatus: String?
                _tmpInputFieldStatus = if (_cursor.isNull(_cursorIndexOfInputFieldStatus)) null else _cursor.getString(_cursorIndexOfInputFieldStatus)
                val _tmpMessengerUrl: String?
                _tmpMessengerUrl = if (_cursor.isNull(_cursorIndexOfMessengerUrl)) null else _cursor.getString(_cursorIndexOfMessengerUrl)
                val _tmpEnquiryDetailUrl: String?
                _tmpEnquiryDetailUrl = if (_cursor.isNull(_cursorIndexOfEnquiryDetailUrl)) null else _cursor.getString(_cursorIndexOfEnquiryDetailUrl)
                val _tmpQuoteInsightsUrl: String?
                _tmpQuoteInsightsUrl = if (_cursor.isNull(_cursorIndexOfQuoteInsightsUrl)) null else _cursor.getString(_cursorIndexOfQuoteInsightsUrl)
                // read_only, archived and favored are integer columns turned into Booleans by a
                // nonzero test: 1 gives true, 0 gives false, and any other nonzero value such as 2
                // also gives true.
                val _tmpReadOnly: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsReadOnly)
                _tmpReadOnly = _tmp != 0
                val _tmpArchived: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfArchived)
                _tmpArchived = _tmp_1 != 0
                val _tmpFavored: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavored)
                _tmpFavored = _tmp_2 != 0
                val _tmpLatestMessageCreatedAt: String?
                _tmpLatestMessageCreatedAt = if (_cursor.isNull(_cursorIndexOfLatestMessageCreatedAt)) null else _cursor.getString(_cursorIndexOfLatestMessageCreatedAt)
                val _tmpLatestMessageText: String?
                _tmpLatestMessageText = if (_cursor.isNull(_cursorIndexOfLatestMessageText)) null else _cursor.getString(_cursorIndexOfLatestMessageText)
                val _tmpLatestMessageReadAt: String?
                _tmpLatestMessageReadAt = if (_cursor.isNull(_cursorIndexOfLatestMessageReadAt)) null else _cursor.getString(_cursorIndexOfLatestMessageReadAt)
                val _tmpLatestMessageRecipientType: String?
                _tmpLatestMessageRecipientType = if (_cursor.isNull(_cursorIndexOfLatestMessageRecipientType)) null else _cursor.getString(_cursorIndexOfLatestMessageRecipientType)
                // Values are passed by position in the lookup order above. Swapping two neighbours
                // of the same type, such as firstName and lastName, would still compile and
                // silently mix the fields.
                _result = ProfileModel(_tmpQuoteId, _tmpEnquiryId, _tmpProductCode, _tmpChatStatus,
                        _tmpJobGlobalState, _tmpUpdatedAt, _tmpPreciseUpdatedAt, _tmpPreciseUpdatedAtMillis,
                        _tmpMatchType, _tmpFirstName, _tmpLastName, _tmpServiceTitle, _tmpServiceSubtitle,
                        _tmpPostcode, _tmpCity, _tmpUnreadMessagesCount, _tmpInputFieldStatus,
                        _tmpMessengerUrl, _tmpEnquiryDetailUrl, _tmpQuoteInsightsUrl, _tmpReadOnly,
                        _tmpArchived, _tmpFavored, _tmpLatestMessageCreatedAt, _tmpLatestMessageText,
                        _tmpLatestMessageReadAt, _tmpLatestMessageRecipientType)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Runs on every exit, including exceptions: it closes the cursor, finishes the span
            // without setting a status, and releases the statement.
            _cursor.close()
            autoCloseable?.finish()
            _statement.release()
        }
    }

    /**
     * One-shot suspending read of every row whose enquiry_id is in the list. There is no ORDER BY,
     * so results do not follow the input order, and a duplicated id still matches each row once.
     */
    public override suspend fun getStatusFlow(enquiryIds: ArrayList<String>): List<ProfileModel> {
        val _stringBuilder: StringBuilder = SqlStringUtil.newStringBuilder()
        _stringBuilder.append("SELECT * FROM chat_item WHERE enquiry_id IN (")
        val _inputSize: Int = enquiryIds.size
        SqlStringUtil.appendPlaceholders(_inputSize, _stringBuilder)
        val _sql: String = _stringBuilder.append(")").toString()
        // The argument count equals the list size, and the loop binds ids in list order from
        // position 1; for example, ["a", "b"] binds a at 1 and b at 2.
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(_inputSize, _sql)
        var _argIndex: Int = 1
        for (_item: String in enquiryIds) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cancellationSignal: CancellationSignal = createCancellationSignal()
        // Runs outside a transaction (false); the fresh CancellationSignal lets Room abort the
        // query when the calling coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, ChatsQueryCallable(this, _statement))
    }

    /**
     * withTransaction commits only if ChatsTransactionBlock, given this DAO and the list, returns
     * normally, and rolls back if it throws.
     */
    public override suspend fun saveItemsInTransaction(profiles: List<ProfileModel>) {
        database.withTransaction(ChatsTransactionBlock(this, profiles))
    }

    /** A fresh signal for each one-shot read, as Room's generated DAOs pass (as JobsDatabase does). */
    private fun createCancellationSignal(): CancellationSignal = CancellationSignal()

    // DataSyncRepository's names for what the methods above do.
    public override fun findItem(itemId: String): ProfileModel? = removeItem(itemId)

    /**
     * The no-argument getStatusFlow is the live, newest-first stream from findItem(); the
     * ArrayList overload above is a separate one-shot read.
     */
    public override fun getStatusFlow(): SuspendProducerFlow<List<ProfileModel>> = findItem()

    /**
     * Delegates to the withTransaction path.
     */
    public override suspend fun updateItems(items: List<ProfileModel>) = saveItemsInTransaction(items)

    /**
     * Accepts an ArrayList and runs the same ChatsInsertCallable transaction as syncItems.
     */
    public override suspend fun syncAll(requestModels: ArrayList<ProfileModel>) = syncItems(requestModels)

    /**
     * Through archiveItem, the token is bound as the enquiry id of archiveAdapter's statement,
     * with the same span, thread check and transaction.
     */
    public override fun saveToken(token: String) = archiveItem(token)
}
