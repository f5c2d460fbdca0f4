/*
 * Turns the rows of a messages query into MessageLocal objects. The callable runs the statement on
 * the DAO's database and hands the open cursor to readMessageRows. That function looks up every
 * column index once, then walks the rows, building each object from its constructor columns plus
 * two fields assigned afterwards. ObserveMessageCallable reuses readMessageRows and keeps only the
 * first element.
 */
package unnamed

import android.database.Cursor
import java.util.concurrent.Callable

/**
 * The observed query of MessageItemDaoImpl.observeConversationMessages: each run (now and on every
 * change of `native_messenger_messages`) reads all rows of [statement] (one conversation's visible
 * messages, oldest first) as MessageLocal, as getMessagesByIds maps them. The statement stays
 * bound for the next run.
 */
internal class ObserveConversationMessagesCallable(
    private val dao: MessageItemDaoImpl,
    private val statement: RoomSqlQuery,
) : Callable<List<MessageLocal>> {
    override fun call(): List<MessageLocal> {
        // A new cursor is opened on each call. The finally block closes it even when a column
        // lookup or a converter throws; the statement itself is not released here.
        val cursor = dao.__db.query(statement)
        try {
            return readMessageRows(dao.__converters, cursor)
        } finally {
            cursor.close()
        }
    }
}

/** Every row of [cursor] (a `native_messenger_messages` query) as MessageLocal, with Room's column mapping. */
internal fun readMessageRows(converters: MessageConverters, cursor: Cursor): List<MessageLocal> {
    // getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing from
    // the result, so a schema mismatch fails before any row is read.
    fun index(name: String) = cursor.getColumnIndexOrThrow(name)
    // text keeps SQL NULL as null for the nullable fields; the other columns are read directly
    // with getString.
    fun text(column: Int): String? = if (cursor.isNull(column)) null else cursor.getString(column)
    val messageId = index("message_id")
    val conversationId = index("conversation_id")
    val cursorColumn = index("cursor")
    val body = index("body")
    val presetActionModels = index("preset_action_models")
    val createdAtInMilli = index("created_at_in_milli")
    val createdAt = index("created_at")
    val messageType = index("message_type")
    val senderIsSelf = index("sender_is_self")
    val updatedAt = index("updated_at")
    val viewedAt = index("viewed_at")
    val hiddenAt = index("hidden_at")
    val consumerName = index("consumer_name")
    val enquiryReferenceNumber = index("enquiry_reference_number")
    val hotlineAvailability = index("hotline_availability")
    val hotlineUrl = index("hotline_url")
    val htmlFormattedText = index("html_formatted_text")
    val attachments = index("attachments")
    val paymentDetails = index("payment_details")
    val amountInCents = index("amount_in_cents")
    val amountPrefixFormatted = index("amount_prefix_formatted")
    val unitFormatted = index("unit_formatted")
    val priceListUrl = index("price_list_url")
    val isGenericMessage = index("is_generic_message")
    val actions = index("actions")
    val actionsArrangement = index("actions_arrangement")
    val actionsOrientation = index("actions_orientation")
    val actionsShowDividers = index("actions_show_dividers")
    val alignment = index("alignment")
    val backgroundColor = index("background_color")
    val bodyContent = index("body_content")
    val bodyPreview = index("body_preview")
    val headlineContent = index("headline_content")
    val iconUrl = index("icon_url")
    val ratingUrls = index("rating_urls")
    val serviceProviderName = index("service_provider_name")
    val isInvalid = index("is_invalid")
    val uniqueKey = index("id")
    val lookAndFeelIsLastInAlignment = index("lookAndFeelIsLastInAlignment")
    // The list is presized to the row count, so a query with no rows returns an empty list.
    val result = ArrayList<MessageLocal>(cursor.count)
    while (cursor.moveToNext()) {
        // The arguments follow MessageLocal's constructor order. Booleans are stored as integers
        // where nonzero means true, so sender_is_self 1 gives true and 0 gives false.
        // amount_in_cents and actions_show_dividers keep NULL as null instead of reading 0. Preset
        // actions, attachments, payment details, actions and rating URLs go through the
        // converters, which receive null for a NULL column.
        val item = MessageLocal(
            cursor.getString(messageId), cursor.getString(conversationId), cursor.getString(cursorColumn),
            text(body), converters.toPresetActionModels(text(presetActionModels)),
            cursor.getLong(createdAtInMilli), cursor.getString(createdAt), cursor.getString(messageType),
            cursor.getInt(senderIsSelf) != 0, cursor.getString(updatedAt), cursor.getString(viewedAt),
            cursor.getString(hiddenAt), text(consumerName), text(enquiryReferenceNumber),
            text(hotlineAvailability), text(hotlineUrl), text(htmlFormattedText),
            converters.toAttachments(text(attachments)), converters.toPaymentDetails(text(paymentDetails)),
            if (cursor.isNull(amountInCents)) null else cursor.getInt(amountInCents),
            text(amountPrefixFormatted), text(unitFormatted), text(priceListUrl),
            cursor.getInt(isGenericMessage) != 0, converters.toActions(text(actions)),
            text(actionsArrangement), text(actionsOrientation),
            if (cursor.isNull(actionsShowDividers)) null else cursor.getInt(actionsShowDividers) != 0,
            text(alignment), text(backgroundColor), text(bodyContent), text(bodyPreview),
            text(headlineContent), text(iconUrl), converters.toRatingUrls(text(ratingUrls)),
            text(serviceProviderName), cursor.getInt(isInvalid) != 0,
        )
        // id and lookAndFeelIsLastInAlignment are not constructor parameters, so they are assigned
        // after construction. A NULL lookAndFeelIsLastInAlignment reads as 0 and so as false.
        item.uniqueKey = cursor.getString(uniqueKey)
        item.lookAndFeelIsLastInAlignment = cursor.getInt(lookAndFeelIsLastInAlignment) != 0
        result.add(item)
    }
    return result
}
