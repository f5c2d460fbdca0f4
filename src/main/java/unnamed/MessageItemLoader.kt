/*
 * Loads one message from the messenger database and maps it to a MessageLocal, or returns null
 * when the query yields no row. call() first opens a child of the current performance span and
 * runs the prepared statement through QueryRunner. It then looks up every column index by name and
 * reads the first row field by field. Nullable columns become nulls, integer flags become
 * Booleans, and JSON text columns become objects or lists through the dao's converters. A finally
 * block closes the cursor and finishes the span, and the statement itself is kept across calls and
 * released only in finalize.
 */
package unnamed

import android.database.Cursor
import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase_Impl
import java.util.concurrent.Callable

/**
 * The dao supplies the database handle and the type converters. The statement is run on every call
 * to call() and is released only in finalize.
 */
@Suppress("all")
class MessageItemLoader(
    private val dao: MessageItemDao_Impl,
    private val statement: PreparedQuery,
) : Callable<MessageLocal?> {
    /**
     * Only the first row is mapped, and any later rows are ignored. An empty result gives null.
     */
    override fun call(): MessageLocal? {
        // When there is no current span, _span stays null, the query runs untraced, and the safe
        // call in the finally block skips finish.
        val _parentSpan: IPerformanceSpan? = PerformanceMonitor.currentSpan()
        // The child span is started with the strings db.sql.room and the dao's fully qualified
        // name.
        val _span: IPerformanceSpan? = _parentSpan?.startChild(
            "db.sql.room",
            "de.talrato.profis.nativemessenger.datasources.database.daos.MessageItemDao"
        )
        // Both values are read from the dao's fields on each call, so the loader uses whatever
        // database and converters the dao holds at that moment.
        val __db: MessengerDatabase_Impl = dao.__db
        val __converters = dao.__converters
        // The cursor is created before the try block, so the finally block only covers the column
        // lookups and row reads.
        val _cursor: Cursor = QueryRunner.query(__db, statement, false)
        return try {
            // All indices are resolved by column name once, before moving to a row. The mapping
            // therefore depends on the result columns' names, not on their order in the query.
            val _cursorIndexOfMessageId: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "message_id")
            val _cursorIndexOfConversationId: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "conversation_id")
            // The column named cursor is a text field of the message row and has nothing to do
            // with the Cursor object _cursor.
            val _cursorIndexOfCursor: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "cursor")
            val _cursorIndexOfBody: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "body")
            val _cursorIndexOfPresetActionModels: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "preset_action_models")
            val _cursorIndexOfCreatedAtInMilli: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "created_at_in_milli")
            val _cursorIndexOfCreatedAt: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "created_at")
            val _cursorIndexOfMessageType: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "message_type")
            val _cursorIndexOfSenderIsSelf: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "sender_is_self")
            val _cursorIndexOfUpdatedAt: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "updated_at")
            val _cursorIndexOfViewedAt: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "viewed_at")
            val _cursorIndexOfHiddenAt: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "hidden_at")
            val _cursorIndexOfConsumerName: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "consumer_name")
            val _cursorIndexOfEnquiryReferenceNumber: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "enquiry_reference_number")
            val _cursorIndexOfHotlineAvailability: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "hotline_availability")
            val _cursorIndexOfHotlineUrl: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "hotline_url")
            val _cursorIndexOfHtmlText: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "html_formatted_text")
            val _cursorIndexOfAttachments: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "attachments")
            val _cursorIndexOfPaymentDetails: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "payment_details")
            val _cursorIndexOfAmountInCents: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "amount_in_cents")
            val _cursorIndexOfAmountPrefixFormatted: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "amount_prefix_formatted")
            val _cursorIndexOfUnitFormatted: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "unit_formatted")
            val _cursorIndexOfPriceListUrl: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "price_list_url")
            val _cursorIndexOfIsGenericMessage: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "is_generic_message")
            // Look-and-feel values live in unprefixed columns such as actions and alignment, while
            // their locals carry LookAndFeel in the name.
            val _cursorIndexOfLookAndFeelActions: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "actions")
            val _cursorIndexOfLookAndFeelActionsArrangement: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "actions_arrangement")
            val _cursorIndexOfLookAndFeelActionsOrientation: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "actions_orientation")
            val _cursorIndexOfLookAndFeelActionsShowDividers: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "actions_show_dividers")
            val _cursorIndexOfLookAndFeelAlignment: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "alignment")
            val _cursorIndexOfLookAndFeelBackgroundColor: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "background_color")
            val _cursorIndexOfLookAndFeelBodyContent: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "body_content")
            val _cursorIndexOfLookAndFeelBodyPreview: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "body_preview")
            val _cursorIndexOfLookAndFeelHeadlineContent: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "headline_content")
            val _cursorIndexOfLookAndFeelIconUrl: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "icon_url")
            val _cursorIndexOfLookAndFeelRatingUrls: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "rating_urls")
            val _cursorIndexOfLookAndFeelServiceProviderName: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "service_provider_name")
            val _cursorIndexOfIsInvalid: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "is_invalid")
            val _cursorIndexOfId: Int = CursorColumns.getColumnIndexOrThrow(_cursor, "id")
            // This camel-case column feeds the flagged property, which is set after construction.
            val _cursorIndexOfLookAndFeelIsLastInAlignment: Int =
                CursorColumns.getColumnIndexOrThrow(_cursor, "lookAndFeelIsLastInAlignment")
            // moveToFirst returns false on an empty result, which leads to the null branch.
            if (_cursor.moveToFirst()) {
                val _tmpMessageId: String
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
                val _tmpConversationId: String
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId)
                val _tmpCursor: String
                _tmpCursor = _cursor.getString(_cursorIndexOfCursor)
                // Nullable text columns follow one pattern: the local is set to null when isNull
                // is true, and otherwise the string is read.
                val _tmpBody: String?
                if (_cursor.isNull(_cursorIndexOfBody)) _tmpBody = null else _tmpBody =
                    _cursor.getString(_cursorIndexOfBody)
                // JSON-encoded columns are read as nullable text and handed to a converter, so a
                // SQL NULL reaches fromPresetActionsJson as null.
                val _tmpPresetActionModels: List<PresetActionLocal>?
                val _tmp: String?
                _tmp = if (_cursor.isNull(_cursorIndexOfPresetActionModels)) null else _cursor.getString(
                    _cursorIndexOfPresetActionModels
                )
                _tmpPresetActionModels = __converters.fromPresetActionsJson(_tmp)
                // created_at_in_milli is read as a Long. The string created_at is read as well,
                // and both go to the constructor.
                val _tmpCreatedAtInMilli: Long
                _tmpCreatedAtInMilli = _cursor.getLong(_cursorIndexOfCreatedAtInMilli)
                val _tmpCreatedAt: String
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt)
                val _tmpMessageType: String?
                _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType)
                // Booleans are stored as integers, with 0 mapping to false and any other value to
                // true. A stored 1 gives true, a 2 also gives true, and a 0 gives false.
                val _tmpSenderIsSelf: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfSenderIsSelf)
                _tmpSenderIsSelf = _tmp_1 != 0
                val _tmpUpdatedAt: String
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt)
                val _tmpViewedAt: String?
                _tmpViewedAt = _cursor.getString(_cursorIndexOfViewedAt)
                val _tmpHiddenAt: String?
                _tmpHiddenAt = _cursor.getString(_cursorIndexOfHiddenAt)
                val _tmpConsumerName: String?
                if (_cursor.isNull(_cursorIndexOfConsumerName)) _tmpConsumerName = null else _tmpConsumerName =
                    _cursor.getString(_cursorIndexOfConsumerName)
                val _tmpEnquiryReferenceNumber: String?
                if (_cursor.isNull(_cursorIndexOfEnquiryReferenceNumber)) _tmpEnquiryReferenceNumber =
                    null else _tmpEnquiryReferenceNumber =
                    _cursor.getString(_cursorIndexOfEnquiryReferenceNumber)
                val _tmpHotlineAvailability: String?
                if (_cursor.isNull(_cursorIndexOfHotlineAvailability)) _tmpHotlineAvailability =
                    null else _tmpHotlineAvailability =
                    _cursor.getString(_cursorIndexOfHotlineAvailability)
                val _tmpHotlineUrl: String?
                if (_cursor.isNull(_cursorIndexOfHotlineUrl)) _tmpHotlineUrl = null else _tmpHotlineUrl =
                    _cursor.getString(_cursorIndexOfHotlineUrl)
                val _tmpHtmlFormattedText: String?
                if (_cursor.isNull(_cursorIndexOfHtmlText)) _tmpHtmlFormattedText = null else _tmpHtmlFormattedText =
                    _cursor.getString(_cursorIndexOfHtmlText)
                val _tmpAttachments: List<AttachmentLocal>?
                val _tmp_2: String?
                _tmp_2 = if (_cursor.isNull(_cursorIndexOfAttachments)) null else _cursor.getString(
                    _cursorIndexOfAttachments
                )
                // The attachments JSON, possibly null, is turned into a list by
                // fromAttachmentsJson.
                _tmpAttachments = __converters.fromAttachmentsJson(_tmp_2)
                val _tmpPaymentDetails: PaymentDetailsLocal?
                val _tmp_3: String?
                _tmp_3 = if (_cursor.isNull(_cursorIndexOfPaymentDetails)) null else _cursor.getString(
                    _cursorIndexOfPaymentDetails
                )
                // payment_details holds a single object rather than a list and is decoded by
                // fromPaymentDetailsJson.
                _tmpPaymentDetails = __converters.fromPaymentDetailsJson(_tmp_3)
                // amount_in_cents is kept as Int?, so a NULL amount stays distinct from 0 cents.
                val _tmpAmountInCents: Int?
                if (_cursor.isNull(_cursorIndexOfAmountInCents)) _tmpAmountInCents = null else _tmpAmountInCents =
                    _cursor.getInt(_cursorIndexOfAmountInCents)
                val _tmpAmountPrefixFormatted: String?
                if (_cursor.isNull(_cursorIndexOfAmountPrefixFormatted)) _tmpAmountPrefixFormatted =
                    null else _tmpAmountPrefixFormatted =
                    _cursor.getString(_cursorIndexOfAmountPrefixFormatted)
                val _tmpUnitFormatted: String?
                if (_cursor.isNull(_cursorIndexOfUnitFormatted)) _tmpUnitFormatted = null else _tmpUnitFormatted =
                    _cursor.getString(_cursorIndexOfUnitFormatted)
                val _tmpPriceListUrl: String?
                if (_cursor.isNull(_cursorIndexOfPriceListUrl)) _tmpPriceListUrl = null else _tmpPriceListUrl =
                    _cursor.getString(_cursorIndexOfPriceListUrl)
                // is_generic_message uses the same 0 / non-zero rule as sender_is_self.
                val _tmpIsGenericMessage: Boolean
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsGenericMessage)
                _tmpIsGenericMessage = _tmp_4 != 0
                val _tmpLookAndFeelActions: List<LookAndFeelActionLocal>?
                val _tmp_5: String?
                _tmp_5 = if (_cursor.isNull(_cursorIndexOfLookAndFeelActions)) null else _cursor.getString(
                    _cursorIndexOfLookAndFeelActions
                )
                _tmpLookAndFeelActions = __converters.fromLookAndFeelActionsJson(_tmp_5)
                val _tmpLookAndFeelActionsArrangement: String?
                if (_cursor.isNull(_cursorIndexOfLookAndFeelActionsArrangement)) _tmpLookAndFeelActionsArrangement =
                    null else _tmpLookAndFeelActionsArrangement =
                    _cursor.getString(_cursorIndexOfLookAndFeelActionsArrangement)
                val _tmpLookAndFeelActionsOrientation: String?
                if (_cursor.isNull(_cursorIndexOfLookAndFeelActionsOrientation)) _tmpLookAndFeelActionsOrientation =
                    null else _tmpLookAndFeelActionsOrientation =
                    _cursor.getString(_cursorIndexOfLookAndFeelActionsOrientation)
                // actions_show_dividers may be NULL, so it is read as Int? here and converted to a
                // Boolean below.
                val _tmpLookAndFeelActionsShowDividers: Int?
                if (_cursor.isNull(_cursorIndexOfLookAndFeelActionsShowDividers)) _tmpLookAndFeelActionsShowDividers =
                    null else _tmpLookAndFeelActionsShowDividers =
                    _cursor.getInt(_cursorIndexOfLookAndFeelActionsShowDividers)
                // This conversion has three outcomes: NULL stays null, 0 becomes false, and any
                // other value becomes true. For example, a stored 1 yields true, while a missing
                // value yields null rather than false.
                val _tmpLookAndFeelActionsShowDividersBool: Boolean?
                _tmpLookAndFeelActionsShowDividersBool =
                    if (_tmpLookAndFeelActionsShowDividers == null) null else _tmpLookAndFeelActionsShowDividers != 0
                val _tmpLookAndFeelAlignment: String?
                if (_cursor.isNull(_cursorIndexOfLookAndFeelAlignment)) _tmpLookAndFeelAlignment =
                    null else _tmpLookAndFeelAlignment =
                    _cursor.getString(_cursorIndexOfLookAndFeelAlignment)
                val _tmpLookAndFeelBackgroundColor: String?
                if (_cursor.isNull(_cursorIndexOfLookAndFeelBackgroundColor)) _tmpLookAndFeelBackgroundColor =
                    null else _tmpLookAndFeelBackgroundColor =
                    _cursor.getString(_cursorIndexOfLookAndFeelBackgroundColor)
                val _tmpLookAndFeelBodyContent: String?
                if (_cursor.isNull(_cursorIndexOfLookAndFeelBodyContent)) _tmpLookAndFeelBodyContent =
                    null else _tmpLookAndFeelBodyContent =
                    _cursor.getString(_cursorIndexOfLookAndFeelBodyContent)
                val _tmpLookAndFeelBodyPreview: String?
                if (_cursor.isNull(_cursorIndexOfLookAndFeelBodyPreview)) _tmpLookAndFeelBodyPreview =
                    null else _tmpLookAndFeelBodyPreview =
                    _cursor.getString(_cursorIndexOfLookAndFeelBodyPreview)
                val _tmpLookAndFeelHeadlineContent: String?
                if (_cursor.isNull(_cursorIndexOfLookAndFeelHeadlineContent)) _tmpLookAndFeelHeadlineContent =
                    null else _tmpLookAndFeelHeadlineContent =
                    _cursor.getString(_cursorIndexOfLookAndFeelHeadlineContent)
                val _tmpLookAndFeelIconUrl: String?
                if (_cursor.isNull(_cursorIndexOfLookAndFeelIconUrl)) _tmpLookAndFeelIconUrl = null else _tmpLookAndFeelIconUrl =
                    _cursor.getString(_cursorIndexOfLookAndFeelIconUrl)
                val _tmpLookAndFeelRatingUrls: List<String>?
                val _tmp_6: String?
                _tmp_6 = if (_cursor.isNull(_cursorIndexOfLookAndFeelRatingUrls)) null else _cursor.getString(
                    _cursorIndexOfLookAndFeelRatingUrls
                )
                // The rating_urls JSON is decoded into a list of strings by fromRatingUrlsJson.
                _tmpLookAndFeelRatingUrls = __converters.fromRatingUrlsJson(_tmp_6)
                val _tmpLookAndFeelServiceProviderName: String?
                if (_cursor.isNull(_cursorIndexOfLookAndFeelServiceProviderName)) _tmpLookAndFeelServiceProviderName =
                    null else _tmpLookAndFeelServiceProviderName =
                    _cursor.getString(_cursorIndexOfLookAndFeelServiceProviderName)
                // is_invalid follows the same 0 / non-zero rule.
                val _tmpIsInvalid: Boolean
                val _tmp_7: Int
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsInvalid)
                _tmpIsInvalid = _tmp_7 != 0
                // Arguments are positional, so their order has to match MessageLocal's constructor
                // parameters. Adding a column means inserting its value at the matching position,
                // not just at the end.
                val _result = MessageLocal(
                    _tmpMessageId,
                    _tmpConversationId,
                    _tmpCursor,
                    _tmpBody,
                    _tmpPresetActionModels,
                    _tmpCreatedAtInMilli,
                    _tmpCreatedAt,
                    _tmpMessageType,
                    _tmpSenderIsSelf,
                    _tmpUpdatedAt,
                    _tmpViewedAt,
                    _tmpHiddenAt,
                    _tmpConsumerName,
                    _tmpEnquiryReferenceNumber,
                    _tmpHotlineAvailability,
                    _tmpHotlineUrl,
                    _tmpHtmlFormattedText,
                    _tmpAttachments,
                    _tmpPaymentDetails,
                    _tmpAmountInCents,
                    _tmpAmountPrefixFormatted,
                    _tmpUnitFormatted,
                    _tmpPriceListUrl,
                    _tmpIsGenericMessage,
                    _tmpLookAndFeelActions,
                    _tmpLookAndFeelActionsArrangement,
                    _tmpLookAndFeelActionsOrientation,
                    _tmpLookAndFeelActionsShowDividersBool,
                    _tmpLookAndFeelAlignment,
                    _tmpLookAndFeelBackgroundColor,
                    _tmpLookAndFeelBodyContent,
                    _tmpLookAndFeelBodyPreview,
                    _tmpLookAndFeelHeadlineContent,
                    _tmpLookAndFeelIconUrl,
                    _tmpLookAndFeelRatingUrls,
                    _tmpLookAndFeelServiceProviderName,
                    _tmpIsInvalid
                )
                // uniqueKey is not a constructor argument, so it is filled from the id column once
                // the object exists.
                _result.uniqueKey = _cursor.getString(_cursorIndexOfId)
                // flagged comes from the lookAndFeelIsLastInAlignment column, using the 0 /
                // non-zero rule with no null check.
                _result.flagged = _cursor.getInt(_cursorIndexOfLookAndFeelIsLastInAlignment) != 0
                _result
            } else {
                null
            }
        } finally {
            // This runs on the row path, on the empty path, and when a read or converter throws.
            // The cursor is therefore closed and the span finished before any result or exception
            // leaves call.
            _cursor.close()
            _span?.finish()
        }
    }

    /**
     * The statement is released only when the loader is finalized, so call() can run the same
     * statement repeatedly until then.
     */
    protected fun finalize() {
        statement.release()
    }
}
