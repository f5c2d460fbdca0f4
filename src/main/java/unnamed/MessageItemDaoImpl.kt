/*
 * Implements the message DAO over the Room database. Writes run as callables; reads either stream
 * through flows or, for lookup by keys, run synchronously over a cursor. Insert, upsert and
 * delete-by-conversation call their callable inline when the database is open and already in a
 * transaction. Otherwise they hand it to withContext on the current transaction's dispatcher or on
 * the query dispatcher. deleteMessages goes through withTransaction instead. Rows are mapped to
 * MessageLocal column by column, and the attachment, payment, action, preset action and rating URL
 * text columns are converted by one shared converter instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.database.Cursor
import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase_Impl
import java.util.ArrayList
import java.util.TreeMap
import kotlin.coroutines.ContinuationInterceptor
import androidx.room.withTransaction
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The suspending operations take an explicit continuation and return either their result or a
 * suspension marker that the caller passes on. The observe methods return flows, and
 * getMessagesByIds blocks the calling thread.
 */
class MessageItemDaoImpl(
    val __db: MessengerDatabase_Impl
) : MessageItemDao {
    /**
     * One converter instance used for every row read in getMessagesByIds. It turns nullable text
     * columns into typed values such as attachments, actions and rating URLs.
     */
    val __converters: MessageConverters = MessageConverters()

    /** [__converters] under the name the row adapters read it by. */
    val converters: MessageConverters get() = __converters

    val __insertionAdapterOfNativeMessengerMessageLocal: MessageInsertionAdapter

    val __updateAdapterOfNativeMessengerMessageLocal: MessageUpdateAdapter

    val __preparedStmtOfConversationMessages: ConversationMessagesStatement

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so __converters
     * already exists when the adapters are handed this DAO here.
     */
    init {
        this.__insertionAdapterOfNativeMessengerMessageLocal = MessageInsertionAdapter(this, __db)
        this.__updateAdapterOfNativeMessengerMessageLocal = MessageUpdateAdapter(this, __db)
        MessagesStatement(__db, 0)
        ConversationStatement(__db, 0)
        this.__preparedStmtOfConversationMessages = ConversationMessagesStatement(__db, 0)
    }

    /**
     * Runs the delete callable for one conversation id. When the database is open and a
     * transaction is already active, the callable is called inline so it joins that transaction,
     * and its value is returned directly. Otherwise the work is dispatched and may suspend.
     */
    override fun deleteByConversation(conversationId: String, continuation: SearchContinuation): Any? {
        val callable = DeleteByConversationCallable(this, conversationId)
        val database = __db
        val result: Any?
        if (database.isOpen() && database.inTransaction()) {
            result = callable.call()
        } else {
            // A TransactionElement in the coroutine context means the caller is inside a Room
            // withTransaction block. Reusing its dispatcher keeps the work on the transaction's
            // thread; without one, the database's query dispatcher is used.
            val transactionElement: androidx.room.TransactionElement? = continuation.context.get(androidx.room.TransactionElement.Key)
            val interceptor: ContinuationInterceptor =
                    transactionElement?.transactionDispatcher ?: RoomDispatchers.queryDispatcher(database)
            // The value returned is either the callable's result or the suspension marker, and it
            // goes straight back to the caller.
            result = CoroutineBuilders.withContext(interceptor, CallableBlock(callable, null), continuation)
        }
        return result
    }

    /**
     * Uses the same inline-or-dispatched choice as deleteByConversation, applied to one upsert
     * callable covering the whole list.
     */
    override fun upsertMessages(messages: ArrayList<MessageLocal>, continuation: MessageItemDaoContinuation): Any? {
        val callable = UpsertMessagesCallable(this, messages)
        val database = __db
        val result: Any?
        if (database.isOpen() && database.inTransaction()) {
            result = callable.call()
        } else {
            val transactionElement: androidx.room.TransactionElement? = continuation.context.get(androidx.room.TransactionElement.Key)
            val interceptor: ContinuationInterceptor =
                    transactionElement?.transactionDispatcher ?: RoomDispatchers.queryDispatcher(database)
            result = CoroutineBuilders.withContext(interceptor, CallableBlock(callable, null), continuation)
        }
        return result
    }

    /**
     * Builds a flow for the single row that matches both ids. LIMIT 1 caps the result at one row,
     * and the item is nullable for the case where no row matches.
     */
    override fun observeMessage(
        conversationId: String,
        messageId: String
    ): DataFlow<MessageLocal?> {
        val queryPool: TreeMap<Int, RoomStatement> = RoomStatement.queryPool
        // The first argument is the number of bind arguments and must equal the two placeholders.
        // Arguments are bound by 1-based index, in the order the placeholders appear in the SQL.
        val _statement: RoomStatement = RoomStatement.acquire(2,
                "SELECT * FROM native_messenger_messages WHERE conversation_id = ? AND message_id = ? LIMIT 1")
        _statement.bindString(1, conversationId)
        _statement.bindString(2, messageId)
        // The table list goes into the flow body together with the callable, naming the table this
        // query reads.
        val _tablesUsed: Array<String> = arrayOf("native_messenger_messages")
        val callable = ObserveMessageCallable(this, _statement)
        val flowSource = RoomQueryFlowBody(__db, _tablesUsed, callable, null)
        return DataFlow(flowSource)
    }

    /**
     * Unlike the other writes, this always runs its callable through withTransaction, even when a
     * transaction is already open. startCoroutineUninterceptedOrReturn starts the suspend lambda
     * on the caller's thread with the given continuation and returns its result, or the suspension
     * marker if it suspends.
     */
    override fun deleteMessages(messages: ArrayList<MessageLocal>, continuation: SyncConversationData): Any? {
        val callable = DeleteMessagesCallable(this, messages)
        return suspend { __db.withTransaction(callable) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Uses the same dispatch as deleteByConversation, but accepts any List rather than only an
     * ArrayList.
     */
    override fun insertMessages(messages: List<MessageLocal>, continuation: MessageItemDaoContinuation): Any? {
        val callable = InsertMessagesCallable(this, messages)
        val database = __db
        val result: Any?
        if (database.isOpen() && database.inTransaction()) {
            result = callable.call()
        } else {
            val transactionElement: androidx.room.TransactionElement? = continuation.context.get(androidx.room.TransactionElement.Key)
            val interceptor: ContinuationInterceptor =
                    transactionElement?.transactionDispatcher ?: RoomDispatchers.queryDispatcher(database)
            result = CoroutineBuilders.withContext(interceptor, CallableBlock(callable, null), continuation)
        }
        return result
    }

    /**
     * Streams one conversation's messages, oldest first by created_at_in_milli. Only rows whose
     * hidden_at equals the empty text match. A NULL hidden_at fails the comparison too, because an
     * SQL comparison with NULL is never true.
     */
    override fun observeConversationMessages(conversationId: String): DataFlow<List<MessageLocal>> {
        val queryPool: TreeMap<Int, RoomStatement> = RoomStatement.queryPool
        val _statement: RoomStatement = RoomStatement.acquire(1,
                "\n        SELECT * \n        FROM native_messenger_messages \n        WHERE conversation_id = ? \n        AND hidden_at = ''\n        ORDER BY created_at_in_milli \n        ASC\n        ")
        _statement.bindString(1, conversationId)
        val _tablesUsed: Array<String> = arrayOf("native_messenger_messages")
        val callable = ObserveConversationMessagesCallable(this, _statement)
        val flowSource = RoomQueryFlowBody(__db, _tablesUsed, callable, null)
        return DataFlow(flowSource)
    }

    /**
     * Blocking lookup of messages by their id column. The IN list is sized at run time, so both
     * the SQL text and the statement's argument count come from the number of keys.
     */
    override fun getMessagesByIds(uniqueKeys: ArrayList<String>): ArrayList<MessageLocal> {
        val converters = __converters
        // Tracing is optional: with no current span, no child span is started and the `?.` call in
        // finally does nothing.
        val span: PerformanceSpan? = TraceHub.currentSpan()
        val childSpan: PerformanceSpan? = span?.startChild("db.sql.room",
                "de.talrato.profis.nativemessenger.datasources.database.daos.MessageItemDao")
        val builder: StringBuilder = StringBuilders2.newBuilder(
                "\n        SELECT *\n        FROM native_messenger_messages \n        WHERE id IN (")
        val _inputSize: Int = uniqueKeys.size
        // Appends one placeholder per key, so with three keys the statement expects three bound
        // arguments.
        PlaceholderHelper.appendPlaceholders(_inputSize, builder)
        val _sql: String = builder.append(")").append("\n").append("        ").toString()
        val queryPool: TreeMap<Int, RoomStatement> = RoomStatement.queryPool
        // The statement is acquired with the same count the placeholders were built for, and it is
        // released in finally.
        val _statement: RoomStatement = RoomStatement.acquire(_inputSize, _sql)
        var _argIndex: Int = 1
        // Keys are bound in list order starting at index 1. A repeated key is bound twice, but
        // each matching row still appears once, because IN tests membership.
        for (_item: String in uniqueKeys) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        val database = __db
        // Room's check against running this blocking query inside a suspending transaction; it
        // throws in that case, before the cursor is opened.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DbQueries.query(database, _statement, false)
        val _result: ArrayList<MessageLocal>
        try {
            // Column positions are looked up once, before the loop. A missing column makes its
            // lookup throw before any row is read, and the finally block still runs.
            val _cursorIndexOfMessageId: Int = CursorColumns.getColumnIndexOrThrow(cursor, "message_id")
            val _cursorIndexOfConversationId: Int = CursorColumns.getColumnIndexOrThrow(cursor, "conversation_id")
            val _cursorIndexOfCursor: Int = CursorColumns.getColumnIndexOrThrow(cursor, "cursor")
            val _cursorIndexOfBody: Int = CursorColumns.getColumnIndexOrThrow(cursor, "body")
            val _cursorIndexOfPresetActionModels: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "preset_action_models")
            val _cursorIndexOfCreatedAtInMilli: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "created_at_in_milli")
            val _cursorIndexOfCreatedAt: Int = CursorColumns.getColumnIndexOrThrow(cursor, "created_at")
            val _cursorIndexOfMessageType: Int = CursorColumns.getColumnIndexOrThrow(cursor, "message_type")
            val _cursorIndexOfSenderIsSelf: Int = CursorColumns.getColumnIndexOrThrow(cursor, "sender_is_self")
            val _cursorIndexOfUpdatedAt: Int = CursorColumns.getColumnIndexOrThrow(cursor, "updated_at")
            val _cursorIndexOfViewedAt: Int = CursorColumns.getColumnIndexOrThrow(cursor, "viewed_at")
            val _cursorIndexOfHiddenAt: Int = CursorColumns.getColumnIndexOrThrow(cursor, "hidden_at")
            val _cursorIndexOfConsumerName: Int = CursorColumns.getColumnIndexOrThrow(cursor, "consumer_name")
            val _cursorIndexOfEnquiryReferenceNumber: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "enquiry_reference_number")
            val _cursorIndexOfHotlineAvailability: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "hotline_availability")
            val _cursorIndexOfHotlineUrl: Int = CursorColumns.getColumnIndexOrThrow(cursor, "hotline_url")
            val _cursorIndexOfHtmlFormattedText: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "html_formatted_text")
            val _cursorIndexOfAttachments: Int = CursorColumns.getColumnIndexOrThrow(cursor, "attachments")
            val _cursorIndexOfPaymentDetails: Int = CursorColumns.getColumnIndexOrThrow(cursor, "payment_details")
            val _cursorIndexOfAmountInCents: Int = CursorColumns.getColumnIndexOrThrow(cursor, "amount_in_cents")
            val _cursorIndexOfAmountPrefixFormatted: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "amount_prefix_formatted")
            val _cursorIndexOfUnitFormatted: Int = CursorColumns.getColumnIndexOrThrow(cursor, "unit_formatted")
            val _cursorIndexOfPriceListUrl: Int = CursorColumns.getColumnIndexOrThrow(cursor, "price_list_url")
            val _cursorIndexOfIsGenericMessage: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "is_generic_message")
            val _cursorIndexOfActions: Int = CursorColumns.getColumnIndexOrThrow(cursor, "actions")
            val _cursorIndexOfActionsArrangement: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "actions_arrangement")
            val _cursorIndexOfActionsOrientation: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "actions_orientation")
            val _cursorIndexOfActionsShowDividers: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "actions_show_dividers")
            val _cursorIndexOfAlignment: Int = CursorColumns.getColumnIndexOrThrow(cursor, "alignment")
            val _cursorIndexOfBackgroundColor: Int = CursorColumns.getColumnIndexOrThrow(cursor, "background_color")
            val _cursorIndexOfBodyContent: Int = CursorColumns.getColumnIndexOrThrow(cursor, "body_content")
            val _cursorIndexOfBodyPreview: Int = CursorColumns.getColumnIndexOrThrow(cursor, "body_preview")
            val _cursorIndexOfHeadlineContent: Int = CursorColumns.getColumnIndexOrThrow(cursor, "headline_content")
            val _cursorIndexOfIconUrl: Int = CursorColumns.getColumnIndexOrThrow(cursor, "icon_url")
            val _cursorIndexOfRatingUrls: Int = CursorColumns.getColumnIndexOrThrow(cursor, "rating_urls")
            val _cursorIndexOfServiceProviderName: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "service_provider_name")
            val _cursorIndexOfIsInvalid: Int = CursorColumns.getColumnIndexOrThrow(cursor, "is_invalid")
            // The id column feeds uniqueKey, which is not a constructor argument and is set on
            // each item after construction.
            val _cursorIndexOfUniqueKey: Int = CursorColumns.getColumnIndexOrThrow(cursor, "id")
            val _cursorIndexOfLookAndFeelIsLastInAlignment: Int =
                    CursorColumns.getColumnIndexOrThrow(cursor, "lookAndFeelIsLastInAlignment")
            // The list is presized to the cursor's row count, so adding the rows does not grow it.
            _result = ArrayList<MessageLocal>(cursor.count)
            while (cursor.moveToNext()) {
                // Columns read without an isNull check feed non-null parameters. The nullable ones
                // below are checked first, so a NULL column becomes null rather than a default
                // value.
                val _tmpMessageId = cursor.getString(_cursorIndexOfMessageId)
                val _tmpConversationId = cursor.getString(_cursorIndexOfConversationId)
                val _tmpCursor = cursor.getString(_cursorIndexOfCursor)
                val _tmpBody: String? =
                        if (cursor.isNull(_cursorIndexOfBody)) null else cursor.getString(_cursorIndexOfBody)
                // The converter receives null when the column is NULL and decides the resulting
                // value.
                val _tmpPresetActionModels = converters.toPresetActionModels(
                        if (cursor.isNull(_cursorIndexOfPresetActionModels)) null
                        else cursor.getString(_cursorIndexOfPresetActionModels))
                val _tmpCreatedAtInMilli: Long = cursor.getLong(_cursorIndexOfCreatedAtInMilli)
                val _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt)
                val _tmpMessageType = cursor.getString(_cursorIndexOfMessageType)
                // Booleans are stored as integers, and any non-zero value is true: 1 gives true
                // and 0 gives false.
                val _tmpSenderIsSelf: Boolean = cursor.getInt(_cursorIndexOfSenderIsSelf) != 0
                val _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt)
                val _tmpViewedAt = cursor.getString(_cursorIndexOfViewedAt)
                val _tmpHiddenAt = cursor.getString(_cursorIndexOfHiddenAt)
                val _tmpConsumerName: String? = if (cursor.isNull(_cursorIndexOfConsumerName)) null
                        else cursor.getString(_cursorIndexOfConsumerName)
                val _tmpEnquiryReferenceNumber: String? = if (cursor.isNull(_cursorIndexOfEnquiryReferenceNumber)) null
                        else cursor.getString(_cursorIndexOfEnquiryReferenceNumber)
                val _tmpHotlineAvailability: String? = if (cursor.isNull(_cursorIndexOfHotlineAvailability)) null
                        else cursor.getString(_cursorIndexOfHotlineAvailability)
                val _tmpHotlineUrl: String? = if (cursor.isNull(_cursorIndexOfHotlineUrl)) null
                        else cursor.getString(_cursorIndexOfHotlineUrl)
                val _tmpHtmlFormattedText: String? = if (cursor.isNull(_cursorIndexOfHtmlFormattedText)) null
                        else cursor.getString(_cursorIndexOfHtmlFormattedText)
                val _tmp_1: String?
                if (cursor.isNull(_cursorIndexOfAttachments)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = cursor.getString(_cursorIndexOfAttachments)
                }
                val _tmpAttachments = converters.toAttachments(_tmp_1)
                val _tmp_2: String?
                if (cursor.isNull(_cursorIndexOfPaymentDetails)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = cursor.getString(_cursorIndexOfPaymentDetails)
                }
                val _tmpPaymentDetails = converters.toPaymentDetails(_tmp_2)
                val _tmpAmountInCents: Int?
                if (cursor.isNull(_cursorIndexOfAmountInCents)) {
                    _tmpAmountInCents = null
                } else {
                    _tmpAmountInCents = cursor.getInt(_cursorIndexOfAmountInCents)
                }
                val _tmpAmountPrefixFormatted: String?
                if (cursor.isNull(_cursorIndexOfAmountPrefixFormatted)) {
                    _tmpAmountPrefixFormatted = null
                } else {
                    _tmpAmountPrefixFormatted = cursor.getString(_cursorIndexOfAmountPrefixFormatted)
                }
                val _tmpUnitFormatted: String?
                if (cursor.isNull(_cursorIndexOfUnitFormatted)) {
                    _tmpUnitFormatted = null
                } else {
                    _tmpUnitFormatted = cursor.getString(_cursorIndexOfUnitFormatted)
                }
                val _tmpPriceListUrl: String?
                if (cursor.isNull(_cursorIndexOfPriceListUrl)) {
                    _tmpPriceListUrl = null
                } else {
                    _tmpPriceListUrl = cursor.getString(_cursorIndexOfPriceListUrl)
                }
                val _tmpIsGenericMessage: Boolean = cursor.getInt(_cursorIndexOfIsGenericMessage) != 0
                val _tmp_3: String?
                if (cursor.isNull(_cursorIndexOfActions)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = cursor.getString(_cursorIndexOfActions)
                }
                val _tmpActions = converters.toActions(_tmp_3)
                val _tmpActionsArrangement: String?
                if (cursor.isNull(_cursorIndexOfActionsArrangement)) {
                    _tmpActionsArrangement = null
                } else {
                    _tmpActionsArrangement = cursor.getString(_cursorIndexOfActionsArrangement)
                }
                val _tmpActionsOrientation: String?
                if (cursor.isNull(_cursorIndexOfActionsOrientation)) {
                    _tmpActionsOrientation = null
                } else {
                    _tmpActionsOrientation = cursor.getString(_cursorIndexOfActionsOrientation)
                }
                // actions_show_dividers keeps three states: NULL stays null, 0 becomes false, and
                // any other integer becomes true.
                val _tmp_4: Int?
                if (cursor.isNull(_cursorIndexOfActionsShowDividers)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = cursor.getInt(_cursorIndexOfActionsShowDividers)
                }
                val _tmpActionsShowDividers: Boolean?
                if (_tmp_4 == null) {
                    _tmpActionsShowDividers = null
                } else {
                    _tmpActionsShowDividers = _tmp_4.toInt() != 0
                }
                val _tmpAlignment: String?
                if (cursor.isNull(_cursorIndexOfAlignment)) {
                    _tmpAlignment = null
                } else {
                    _tmpAlignment = cursor.getString(_cursorIndexOfAlignment)
                }
                val _tmpBackgroundColor: String?
                if (cursor.isNull(_cursorIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null
                } else {
                    _tmpBackgroundColor = cursor.getString(_cursorIndexOfBackgroundColor)
                }
                val _tmpBodyContent: String?
                if (cursor.isNull(_cursorIndexOfBodyContent)) {
                    _tmpBodyContent = null
                } else {
                    _tmpBodyContent = cursor.getString(_cursorIndexOfBodyContent)
                }
                val _tmpBodyPreview: String?
                if (cursor.isNull(_cursorIndexOfBodyPreview)) {
                    _tmpBodyPreview = null
                } else {
                    _tmpBodyPreview = cursor.getString(_cursorIndexOfBodyPreview)
                }
                val _tmpHeadlineContent: String?
                if (cursor.isNull(_cursorIndexOfHeadlineContent)) {
                    _tmpHeadlineContent = null
                } else {
                    _tmpHeadlineContent = cursor.getString(_cursorIndexOfHeadlineContent)
                }
                val _tmpIconUrl: String?
                if (cursor.isNull(_cursorIndexOfIconUrl)) {
                    _tmpIconUrl = null
                } else {
                    _tmpIconUrl = cursor.getString(_cursorIndexOfIconUrl)
                }
                val _tmp_5: String?
                if (cursor.isNull(_cursorIndexOfRatingUrls)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = cursor.getString(_cursorIndexOfRatingUrls)
                }
                // toRatingUrls returns a non-null list, so a NULL rating_urls column still
                // produces a list value.
                val _tmpRatingUrls: List<String> = converters.toRatingUrls(_tmp_5)
                val _tmpServiceProviderName: String?
                if (cursor.isNull(_cursorIndexOfServiceProviderName)) {
                    _tmpServiceProviderName = null
                } else {
                    _tmpServiceProviderName = cursor.getString(_cursorIndexOfServiceProviderName)
                }
                // is_invalid gets no null check. Its integer becomes the last constructor argument
                // as a boolean, with non-zero meaning true.
                val _tmp_6: Int = cursor.getInt(_cursorIndexOfIsInvalid)
                val _item_1 = MessageLocal(_tmpMessageId, _tmpConversationId,
                        _tmpCursor, _tmpBody, _tmpPresetActionModels, _tmpCreatedAtInMilli,
                        _tmpCreatedAt, _tmpMessageType, _tmpSenderIsSelf, _tmpUpdatedAt,
                        _tmpViewedAt, _tmpHiddenAt, _tmpConsumerName, _tmpEnquiryReferenceNumber,
                        _tmpHotlineAvailability, _tmpHotlineUrl, _tmpHtmlFormattedText,
                        _tmpAttachments, _tmpPaymentDetails, _tmpAmountInCents, _tmpAmountPrefixFormatted,
                        _tmpUnitFormatted, _tmpPriceListUrl, _tmpIsGenericMessage, _tmpActions,
                        _tmpActionsArrangement, _tmpActionsOrientation, _tmpActionsShowDividers,
                        _tmpAlignment, _tmpBackgroundColor, _tmpBodyContent, _tmpBodyPreview,
                        _tmpHeadlineContent, _tmpIconUrl, _tmpRatingUrls, _tmpServiceProviderName,
                        _tmp_6 != 0)
                // These are mutable properties outside the constructor, so they are set
                // afterwards. lookAndFeelIsLastInAlignment uses the same non-zero rule.
                _item_1.uniqueKey = cursor.getString(_cursorIndexOfUniqueKey)
                _item_1.lookAndFeelIsLastInAlignment = cursor.getInt(_cursorIndexOfLookAndFeelIsLastInAlignment) != 0
                _result.add(_item_1)
            }
        } finally {
            cursor.close()
            childSpan?.finish()
            _statement.release()
        }
        return _result
    }
}
