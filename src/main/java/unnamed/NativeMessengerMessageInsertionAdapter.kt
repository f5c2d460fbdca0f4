/*
 * Writes MessageLocal rows into the native_messenger_messages table through Room's
 * EntityInsertionAdapter. createQuery supplies one INSERT statement with 39 placeholders, and bind
 * fills those placeholders from a single entity. Room prepares the statement from createQuery and
 * then calls bind for each entity, so the column order in the SQL and the indexes in bind must
 * stay in step. Adding a column means adding a placeholder and a bind call at the matching
 * position. Structured fields become JSON strings through the converters held by the dao passed
 * in, and booleans are stored as 1 or 0.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase_Impl

/**
 * Binds a [MessageLocal] to the insert statement of `native_messenger_messages`.
 */
class NativeMessengerMessageInsertionAdapter(
    private val dao: MessageItemDaoImpl,
    database: MessengerDatabase_Impl
) : EntityInsertionAdapter<MessageLocal>(database) {
    /**
     * INSERT OR IGNORE makes SQLite skip, without an error, any row that would break a uniqueness
     * or primary-key constraint, so a row that collides with an existing key leaves the stored
     * version in place rather than replacing it.
     */
    override fun createQuery(): String {
        return "INSERT OR IGNORE INTO `native_messenger_messages` (`message_id`,`conversation_id`,`cursor`,`body`,`preset_action_models`,`created_at_in_milli`,`created_at`,`message_type`,`sender_is_self`,`updated_at`,`viewed_at`,`hidden_at`,`consumer_name`,`enquiry_reference_number`,`hotline_availability`,`hotline_url`,`html_formatted_text`,`attachments`,`payment_details`,`amount_in_cents`,`amount_prefix_formatted`,`unit_formatted`,`price_list_url`,`is_generic_message`,`actions`,`actions_arrangement`,`actions_orientation`,`actions_show_dividers`,`alignment`,`background_color`,`body_content`,`body_preview`,`headline_content`,`icon_url`,`rating_urls`,`service_provider_name`,`is_invalid`,`id`,`lookAndFeelIsLastInAlignment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Placeholder indexes are 1-based and follow the column list in createQuery: for example,
     * index 4 is body and index 38 is id. Each nullable value takes a bindNull branch when it is
     * absent, so bindString and bindLong are never handed null.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: MessageLocal) {
        // The first three columns are bound with no null branch, as are created_at, message_type,
        // updated_at, viewed_at and hidden_at below.
        statement.bindString(1, entity.messageId)
        statement.bindString(2, entity.conversationId)
        statement.bindString(3, entity.cursor)
        if (entity.body == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.body)
        }
        // The converter's output is checked for null rather than the property itself, so a
        // converter that returns null yields a NULL column.
        val tmpCodecPresetActions = dao.converters.presetActionsToJson(entity.presetActions)
        if (tmpCodecPresetActions == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, tmpCodecPresetActions)
        }
        // Creation time is stored twice: once as a millisecond count in a long column, and once as
        // text in created_at.
        statement.bindLong(6, entity.createdAtInMilliSeconds)
        statement.bindString(7, entity.createdAtInISO8601)
        statement.bindString(8, entity.messageType)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the same mapping is
        // used at indexes 24, 37 and 39.
        val _tmp = if (entity.senderIsSelf) {
            1L
        } else {
            0L
        }
        statement.bindLong(9, _tmp)
        statement.bindString(10, entity.updatedAt)
        statement.bindString(11, entity.viewedAt)
        statement.bindString(12, entity.hiddenAt)
        if (entity.consumerName == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, entity.consumerName)
        }
        if (entity.enquiryReferenceNumber == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, entity.enquiryReferenceNumber)
        }
        if (entity.hotlineAvailability == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, entity.hotlineAvailability)
        }
        if (entity.hotlineUrl == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, entity.hotlineUrl)
        }
        if (entity.htmlFormattedText == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, entity.htmlFormattedText)
        }
        val tmpCodecAttachments = dao.converters.attachmentsToJson(entity.attachments)
        if (tmpCodecAttachments == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, tmpCodecAttachments)
        }
        val tmpCodecPaymentDetails = dao.converters.paymentDetailsToJson(entity.paymentDetails)
        if (tmpCodecPaymentDetails == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, tmpCodecPaymentDetails)
        }
        if (entity.priceAmountInCents == null) {
            statement.bindNull(20)
        } else {
            // The Int amount is widened to Long because bindLong is the only integer binder used
            // here.
            statement.bindLong(20, entity.priceAmountInCents.toLong())
        }
        if (entity.priceAmountPrefixFormatted == null) {
            statement.bindNull(21)
        } else {
            statement.bindString(21, entity.priceAmountPrefixFormatted)
        }
        if (entity.priceUnitFormatted == null) {
            statement.bindNull(22)
        } else {
            statement.bindString(22, entity.priceUnitFormatted)
        }
        if (entity.priceListUrl == null) {
            statement.bindNull(23)
        } else {
            statement.bindString(23, entity.priceListUrl)
        }
        val _tmp_1: Long = if (entity.isGenericMessage) {
            1L
        } else {
            0L
        }
        statement.bindLong(24, _tmp_1)
        val tmpCodecLookAndFeelActions = dao.converters.lookAndFeelActionsToJson(entity.lookAndFeelActions)
        if (tmpCodecLookAndFeelActions == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, tmpCodecLookAndFeelActions)
        }
        if (entity.lookAndFeelActionsArrangement == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, entity.lookAndFeelActionsArrangement)
        }
        if (entity.lookAndFeelActionsOrientation == null) {
            statement.bindNull(27)
        } else {
            statement.bindString(27, entity.lookAndFeelActionsOrientation)
        }
        // The nullable Boolean keeps three states: null binds NULL, true binds 1 and false binds
        // 0, so a missing value stays distinct from false.
        val _tmpLookAndFeelActionsShowDividers: Int? = if (entity.lookAndFeelActionsShowDividers == null) {
            null
        } else {
            if (entity.lookAndFeelActionsShowDividers) {
                1
            } else {
                0
            }
        }
        if (_tmpLookAndFeelActionsShowDividers == null) {
            statement.bindNull(28)
        } else {
            statement.bindLong(28, _tmpLookAndFeelActionsShowDividers.toLong())
        }
        if (entity.lookAndFeelAlignment == null) {
            statement.bindNull(29)
        } else {
            statement.bindString(29, entity.lookAndFeelAlignment)
        }
        if (entity.lookAndFeelBackgroundColor == null) {
            statement.bindNull(30)
        } else {
            statement.bindString(30, entity.lookAndFeelBackgroundColor)
        }
        if (entity.lookAndFeelBodyContent == null) {
            statement.bindNull(31)
        } else {
            statement.bindString(31, entity.lookAndFeelBodyContent)
        }
        if (entity.lookAndFeelBodyPreview == null) {
            statement.bindNull(32)
        } else {
            statement.bindString(32, entity.lookAndFeelBodyPreview)
        }
        if (entity.lookAndFeelHeadlineContent == null) {
            statement.bindNull(33)
        } else {
            statement.bindString(33, entity.lookAndFeelHeadlineContent)
        }
        if (entity.lookAndFeelIconUrl == null) {
            statement.bindNull(34)
        } else {
            statement.bindString(34, entity.lookAndFeelIconUrl)
        }
        val tmpCodecRatingUrls = dao.converters.ratingUrlsToJson(entity.ratingUrls)
        if (tmpCodecRatingUrls == null) {
            statement.bindNull(35)
        } else {
            statement.bindString(35, tmpCodecRatingUrls)
        }
        if (entity.serviceProviderName == null) {
            statement.bindNull(36)
        } else {
            statement.bindString(36, entity.serviceProviderName)
        }
        val _tmpIsInvalid: Long = if (entity.isInvalid) {
            1L
        } else {
            0L
        }
        statement.bindLong(37, _tmpIsInvalid)
        // uniqueKey fills the id column at position 38.
        statement.bindString(38, entity.uniqueKey)
        val _tmpIsFlagged: Long = if (entity.isFlagged) {
            1L
        } else {
            0L
        }
        // isFlagged fills the last column, lookAndFeelIsLastInAlignment, at position 39.
        statement.bindLong(39, _tmpIsFlagged)
    }
}
