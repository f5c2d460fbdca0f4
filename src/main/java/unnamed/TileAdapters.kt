/*
 * Three SQL fragments are joined into every statement. TILE_COLUMNS and TILE_VALUES make the two
 * INSERTs, and TILE_SET makes the two UPDATEs. All four adapters bind through bindTile, so one
 * column order serves every statement. The update adapters go through bindTileUpdate, which fills
 * the 31 SET placeholders and then the two WHERE placeholders, 33 parameters in all. Adding or
 * moving a column means changing TILE_COLUMNS, TILE_VALUES, TILE_SET and bindTile together, or
 * values land in the wrong columns.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl

/*
 * The customer_inbox_tile_local adapters CustomerInboxTileDaoImpl builds (as Room generates them for the
 * entity's @Insert, @Update and @Upsert): the 31 columns of the table CraftsmenDatabase_Impl creates, in its
 * order; the primary key is (pair_id, id).
 */

private const val TILE_COLUMNS =
    "(`id`,`pair_id`,`archive_pair_url`,`archive_pair_url_label`,`unarchive_pair_url`,`unarchive_pair_url_label`," +
        "`styled_consumer_name`,`consumer_name`,`cursor`,`price_type`,`price`,`status_text`,`message_color_string`," +
        "`enquiry_details_url`,`enquiry_details_url_label`,`insights_url`,`insights_url_label`,`is_unread`," +
        "`is_archived`,`mark_conversation_as_read_url`,`mark_conversation_as_read_url_label`," +
        "`mark_conversation_as_unread_url`,`mark_conversation_as_unread_url_label`,`preview_checkmark_type`," +
        "`message_preview_read_at`,`message_preview_sender_type`,`message_preview_text`,`messenger_url`," +
        "`service_information`,`unread_count`,`updated_at`)"

/**
 * There is one placeholder per column, 31 in all, matching TILE_COLUMNS position for position. If
 * the counts differ, SQLite rejects the INSERT.
 */
private const val TILE_VALUES = "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

/**
 * The SET list names the 31 columns in the same order as TILE_COLUMNS, so bindTile's indices 1 to
 * 31 fit it unchanged. The WHERE clause takes pair_id as 32 and id as 33, which is the reverse of
 * their order in the column list.
 */
private const val TILE_SET =
    "SET `id` = ?,`pair_id` = ?,`archive_pair_url` = ?,`archive_pair_url_label` = ?,`unarchive_pair_url` = ?," +
        "`unarchive_pair_url_label` = ?,`styled_consumer_name` = ?,`consumer_name` = ?,`cursor` = ?,`price_type` = ?," +
        "`price` = ?,`status_text` = ?,`message_color_string` = ?,`enquiry_details_url` = ?," +
        "`enquiry_details_url_label` = ?,`insights_url` = ?,`insights_url_label` = ?,`is_unread` = ?,`is_archived` = ?," +
        "`mark_conversation_as_read_url` = ?,`mark_conversation_as_read_url_label` = ?," +
        "`mark_conversation_as_unread_url` = ?,`mark_conversation_as_unread_url_label` = ?," +
        "`preview_checkmark_type` = ?,`message_preview_read_at` = ?,`message_preview_sender_type` = ?," +
        "`message_preview_text` = ?,`messenger_url` = ?,`service_information` = ?,`unread_count` = ?," +
        "`updated_at` = ? WHERE `pair_id` = ? AND `id` = ?"

/**
 * Nullable text goes through here, so a null is bound as SQL NULL instead of reaching bindString,
 * whose value parameter is a non-null String.
 */
private fun SupportSQLiteStatement.bindText(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
}

/** Binds the tile's 31 columns, 1 to 31. */
private fun bindTile(statement: SupportSQLiteStatement, entity: CustomerInboxTileLocal) {
    // Parameter indices are 1-based, and index n fills the nth name in TILE_COLUMNS, so id is 1
    // and pair_id is 2.
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.pairId)
    statement.bindText(3, entity.archivePairUrl)
    statement.bindText(4, entity.archivePairUrlLabel)
    statement.bindText(5, entity.unArchivePairUrl)
    statement.bindText(6, entity.unArchivePairUrlLabel)
    statement.bindString(7, entity.styledConsumerName)
    statement.bindString(8, entity.consumerName)
    statement.bindString(9, entity.cursor)
    statement.bindString(10, entity.priceType)
    statement.bindString(11, entity.price)
    statement.bindString(12, entity.statusText)
    statement.bindString(13, entity.messageColorString)
    statement.bindString(14, entity.enquiryDetailsUrl)
    statement.bindString(15, entity.enquiryDetailsUrlLabel)
    statement.bindString(16, entity.insightsUrl)
    statement.bindString(17, entity.insightsUrlLabel)
    // SQLite has no boolean type, so each flag is bound as an integer: true as 1, false as 0.
    statement.bindLong(18, if (entity.isUnread) 1L else 0L)
    statement.bindLong(19, if (entity.isArchived) 1L else 0L)
    statement.bindText(20, entity.markConversationAsReadUrl)
    statement.bindText(21, entity.markConversationAsReadUrlLabel)
    statement.bindText(22, entity.markConversationAsUnreadUrl)
    statement.bindText(23, entity.markConversationAsUnreadUrlLabel)
    statement.bindText(24, entity.previewCheckmarkType)
    statement.bindText(25, entity.messagePreviewReadAt)
    statement.bindText(26, entity.messagePreviewSenderType)
    statement.bindText(27, entity.messagePreviewText)
    statement.bindString(28, entity.messengerUrl)
    statement.bindText(29, entity.serviceInformation)
    // The count is read into a local so the null check smart-casts it. For example, 3 is bound as
    // the long 3, and null as NULL.
    val unreadCount = entity.unreadCount
    if (unreadCount == null) statement.bindNull(30) else statement.bindLong(30, unreadCount.toLong())
    statement.bindString(31, entity.updatedAt)
}

/** Binds the tile's columns, then its key (pair_id, id) as 32 and 33 for the WHERE clause. */
private fun bindTileUpdate(statement: SupportSQLiteStatement, entity: CustomerInboxTileLocal) {
    // bindTile fills 1 to 31 first, then the key fills 32 and 33. The key comes from the entity
    // itself, so the matched row is the one whose key the SET writes back unchanged.
    bindTile(statement, entity)
    statement.bindString(32, entity.pairId)
    statement.bindString(33, entity.id)
}

/** Inserts a tile, replacing the stored one with the same key. */
internal class TileInsertionAdapter(database: CraftsmenDatabase_Impl) : EntityInserter<CustomerInboxTileLocal>(database) {
    /**
     * With OR REPLACE, a stored row with the same (pair_id, id) is deleted and the new row
     * inserted, so every column takes the entity's value.
     */
    override fun getSql(): String = "INSERT OR REPLACE INTO `customer_inbox_tile_local` $TILE_COLUMNS $TILE_VALUES"

    override fun writeEntity(statement: SupportSQLiteStatement, entity: CustomerInboxTileLocal) = bindTile(statement, entity)
}

/** Updates the row of the tile's key (pair_id, id). */
internal class TileUpdateStatement(database: CraftsmenDatabase_Impl) : BatchWriter<CustomerInboxTileLocal>(database) {
    /**
     * OR ABORT is SQLite's default conflict handling: a constraint failure undoes this statement's
     * changes and raises an error. A tile whose key matches no row updates nothing.
     */
    override val sql: String = "UPDATE OR ABORT `customer_inbox_tile_local` $TILE_SET"

    override fun writeEntity(statement: SqlStatement2, entity: CustomerInboxTileLocal) = bindTileUpdate(statement, entity)
}

/** The insert half of the tile upsert: a plain insert, whose key conflict falls back to [TileUpsertUpdateAdapter]. */
internal class TileUpsertInsertAdapter(database: CraftsmenDatabase_Impl) : EntityInserter<CustomerInboxTileLocal>(database) {
    /**
     * Unlike TileInsertionAdapter this has no OR clause, so a duplicate key makes the INSERT fail
     * instead of replacing the row.
     */
    override fun getSql(): String = "INSERT INTO `customer_inbox_tile_local` $TILE_COLUMNS $TILE_VALUES"

    override fun writeEntity(statement: SupportSQLiteStatement, entity: CustomerInboxTileLocal) = bindTile(statement, entity)
}

/** The update half of the tile upsert: updates the row of the tile's key (pair_id, id). */
internal class TileUpsertUpdateAdapter(database: CraftsmenDatabase_Impl) : BatchWriter<CustomerInboxTileLocal>(database) {
    /**
     * This has the same text as TileUpdateStatement minus OR ABORT. Since SQLite aborts by
     * default, the two behave alike on a conflict.
     */
    override val sql: String = "UPDATE `customer_inbox_tile_local` $TILE_SET"

    override fun writeEntity(statement: SqlStatement2, entity: CustomerInboxTileLocal) = bindTileUpdate(statement, entity)
}
