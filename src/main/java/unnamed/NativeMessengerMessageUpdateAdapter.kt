/*
 * Writes MessageLocal rows back to the native_messenger_messages table as updates. BatchWriter
 * supplies the statement built from sql and calls writeEntity for each entity, which passes it to
 * bind. bind fills the 40 placeholders in order, using the DAO's converters for list and object
 * fields and 1 or 0 for flags, so the SET list, the bind indexes and the WHERE key must stay in
 * step.
 */
package unnamed

import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase_Impl

/**
 * The converters of messageItemDao_Impl turn preset actions, attachments, payment details,
 * look-and-feel actions and rating URLs into strings. database goes to BatchWriter, which owns the
 * statement.
 */
class NativeMessengerMessageUpdateAdapter(
  val messageItemDao_Impl: MessageItemDaoImpl,
  database: MessengerDatabase_Impl,
) : BatchWriter<MessageLocal>(database) {
  /**
   * Sets 39 columns and matches the row on id through the 40th placeholder. UPDATE OR REPLACE is
   * SQLite's conflict clause: if the new values break a unique or primary-key constraint, the
   * conflicting row is deleted and the update goes ahead instead of failing. An id that matches no
   * stored row changes nothing, so no row is inserted.
   */
  public override val sql: String get() =
      "UPDATE OR REPLACE `native_messenger_messages` SET `message_id` = ?,`conversation_id` = ?,`cursor` = ?,`body` = ?,`preset_action_models` = ?,`created_at_in_milli` = ?,`created_at` = ?,`message_type` = ?,`sender_is_self` = ?,`updated_at` = ?,`viewed_at` = ?,`hidden_at` = ?,`consumer_name` = ?,`enquiry_reference_number` = ?,`hotline_availability` = ?,`hotline_url` = ?,`html_formatted_text` = ?,`attachments` = ?,`payment_details` = ?,`amount_in_cents` = ?,`amount_prefix_formatted` = ?,`unit_formatted` = ?,`price_list_url` = ?,`is_generic_message` = ?,`actions` = ?,`actions_arrangement` = ?,`actions_orientation` = ?,`actions_show_dividers` = ?,`alignment` = ?,`background_color` = ?,`body_content` = ?,`body_preview` = ?,`headline_content` = ?,`icon_url` = ?,`rating_urls` = ?,`service_provider_name` = ?,`is_invalid` = ?,`id` = ?,`lookAndFeelIsLastInAlignment` = ? WHERE `id` = ?"

  /** BatchWriter's write step: its statements are SharedStatementHolder.Statement, a TimestampedCount too. */
  override fun writeEntity(statement: SqlStatement2, entity: MessageLocal) = bind(statement as TimestampedCount, entity)

  /**
   * Binds every placeholder of sql by its 1-based position. The index, not the property name,
   * decides the column, so reordering a call writes a value into a different column. Nullable
   * values take an explicit bindNull, so a null property sets the stored cell to NULL rather than
   * keeping its old value.
   */
  public fun bind(statement: TimestampedCount, entity: MessageLocal) {
    // Message id, conversation id and cursor are bound without a null check.
    statement.bindString(1, entity.messageId)
    statement.bindString(2, entity.conversationId)
    statement.bindString(3, entity.cursor)
    val _tmpBody: String? = entity.body
    if (_tmpBody == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpBody)
    }
    // The converter's string is stored as it is; when the converter returns null, the column gets
    // NULL.
    val _tmp: String? = messageItemDao_Impl.converters.presetActionsToString(entity.presetActions)
    if (_tmp == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmp)
    }
    // The millisecond timestamp goes in as a Long, and the ISO 8601 text goes into its own column
    // at position 7.
    statement.bindLong(6, entity.createdAtInMilliSeconds)
    statement.bindString(7, entity.createdAtInISO8601)
    statement.bindString(8, entity.messageType)
    // SQLite has no boolean type, so flags are stored as integers: true is 1 and false is 0.
    val _tmp_1: Int = if (entity.senderIsSelf) 1 else 0
    statement.bindLong(9, _tmp_1.toLong())
    statement.bindString(10, entity.updatedAt)
    statement.bindString(11, entity.viewedAt)
    statement.bindString(12, entity.hiddenAt)
    val _tmpConsumerName: String? = entity.consumerName
    if (_tmpConsumerName == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmpConsumerName)
    }
    val _tmpEnquiryReferenceNumber: String? = entity.enquiryReferenceNumber
    if (_tmpEnquiryReferenceNumber == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmpEnquiryReferenceNumber)
    }
    val _tmpHotlineAvailability: String? = entity.hotlineAvailability
    if (_tmpHotlineAvailability == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmpHotlineAvailability)
    }
    val _tmpHotlineUrl: String? = entity.hotlineUrl
    if (_tmpHotlineUrl == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpHotlineUrl)
    }
    val _tmpHtmlFormattedText: String? = entity.htmlFormattedText
    if (_tmpHtmlFormattedText == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmpHtmlFormattedText)
    }
    // Attachments here and payment details next follow the same converter-or-NULL pattern as the
    // preset actions.
    val _tmp_2: String? = messageItemDao_Impl.converters.attachmentsToString(entity.attachments)
    if (_tmp_2 == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmp_2)
    }
    val _tmp_3: String? = messageItemDao_Impl.converters.paymentDetailsToString(entity.paymentDetails)
    if (_tmp_3 == null) {
      statement.bindNull(19)
    } else {
      statement.bindString(19, _tmp_3)
    }
    // The Int amount is widened to Long for bindLong. For example, 1999 cents stays 1999, and a
    // null amount becomes NULL rather than 0.
    val _tmpPriceAmountInCents: Int? = entity.priceAmountInCents
    if (_tmpPriceAmountInCents == null) {
      statement.bindNull(20)
    } else {
      statement.bindLong(20, _tmpPriceAmountInCents.toLong())
    }
    val _tmpPriceAmountPrefixFormatted: String? = entity.priceAmountPrefixFormatted
    if (_tmpPriceAmountPrefixFormatted == null) {
      statement.bindNull(21)
    } else {
      statement.bindString(21, _tmpPriceAmountPrefixFormatted)
    }
    val _tmpPriceUnitFormatted: String? = entity.priceUnitFormatted
    if (_tmpPriceUnitFormatted == null) {
      statement.bindNull(22)
    } else {
      statement.bindString(22, _tmpPriceUnitFormatted)
    }
    val _tmpPriceListUrl: String? = entity.priceListUrl
    if (_tmpPriceListUrl == null) {
      statement.bindNull(23)
    } else {
      statement.bindString(23, _tmpPriceListUrl)
    }
    val _tmp_4: Int = if (entity.isGenericMessage) 1 else 0
    statement.bindLong(24, _tmp_4.toLong())
    val _tmp_5: String? = messageItemDao_Impl.converters.lookAndFeelActionsToString(entity.lookAndFeelActions)
    if (_tmp_5 == null) {
      statement.bindNull(25)
    } else {
      statement.bindString(25, _tmp_5)
    }
    val _tmpLookAndFeelActionsArrangement: String? = entity.lookAndFeelActionsArrangement
    if (_tmpLookAndFeelActionsArrangement == null) {
      statement.bindNull(26)
    } else {
      statement.bindString(26, _tmpLookAndFeelActionsArrangement)
    }
    val _tmpLookAndFeelActionsOrientation: String? = entity.lookAndFeelActionsOrientation
    if (_tmpLookAndFeelActionsOrientation == null) {
      statement.bindNull(27)
    } else {
      statement.bindString(27, _tmpLookAndFeelActionsOrientation)
    }
    val _tmpLookAndFeelActionsShowDividers: Boolean? = entity.lookAndFeelActionsShowDividers
    // Unlike the other flags, this one is nullable, so it has three stored states: true becomes 1,
    // false becomes 0 and null becomes NULL.
    val _tmp_6: Int? = _tmpLookAndFeelActionsShowDividers?.let { if (it) 1 else 0 }
    if (_tmp_6 == null) {
      statement.bindNull(28)
    } else {
      statement.bindLong(28, _tmp_6.toLong())
    }
    val _tmpLookAndFeelAlignment: String? = entity.lookAndFeelAlignment
    if (_tmpLookAndFeelAlignment == null) {
      statement.bindNull(29)
    } else {
      statement.bindString(29, _tmpLookAndFeelAlignment)
    }
    val _tmpLookAndFeelBackgroundColor: String? = entity.lookAndFeelBackgroundColor
    if (_tmpLookAndFeelBackgroundColor == null) {
      statement.bindNull(30)
    } else {
      statement.bindString(30, _tmpLookAndFeelBackgroundColor)
    }
    val _tmpLookAndFeelBodyContent: String? = entity.lookAndFeelBodyContent
    if (_tmpLookAndFeelBodyContent == null) {
      statement.bindNull(31)
    } else {
      statement.bindString(31, _tmpLookAndFeelBodyContent)
    }
    val _tmpLookAndFeelBodyPreview: String? = entity.lookAndFeelBodyPreview
    if (_tmpLookAndFeelBodyPreview == null) {
      statement.bindNull(32)
    } else {
      statement.bindString(32, _tmpLookAndFeelBodyPreview)
    }
    val _tmpLookAndFeelHeadlineContent: String? = entity.lookAndFeelHeadlineContent
    if (_tmpLookAndFeelHeadlineContent == null) {
      statement.bindNull(33)
    } else {
      statement.bindString(33, _tmpLookAndFeelHeadlineContent)
    }
    val _tmpLookAndFeelIconUrl: String? = entity.lookAndFeelIconUrl
    if (_tmpLookAndFeelIconUrl == null) {
      statement.bindNull(34)
    } else {
      statement.bindString(34, _tmpLookAndFeelIconUrl)
    }
    val _tmp_7: String? = messageItemDao_Impl.converters.ratingUrlsToString(entity.ratingUrls)
    if (_tmp_7 == null) {
      statement.bindNull(35)
    } else {
      statement.bindString(35, _tmp_7)
    }
    val _tmpServiceProviderName: String? = entity.serviceProviderName
    if (_tmpServiceProviderName == null) {
      statement.bindNull(36)
    } else {
      statement.bindString(36, _tmpServiceProviderName)
    }
    val _tmp_8: Int = if (entity.isInvalid) 1 else 0
    statement.bindLong(37, _tmp_8.toLong())
    // Position 38 writes uniqueKey into the id column, so the row keeps the key it was matched by.
    statement.bindString(38, entity.uniqueKey)
    // Position 39 receives isFlagged as 1 or 0.
    val _tmp_9: Int = if (entity.isFlagged) 1 else 0
    statement.bindLong(39, _tmp_9.toLong())
    // This binds the WHERE id = ? placeholder, again from uniqueKey. It must stay the last index,
    // so adding a column to the SET list moves it past 40.
    statement.bindString(40, entity.uniqueKey)
  }
}
