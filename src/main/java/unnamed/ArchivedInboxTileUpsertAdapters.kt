/*
 * Two Room adapters share one binding routine. The insert adapter writes a new archived tile row,
 * and the update adapter rewrites the row found by its (pair_id, id) key. Both bind the same 28
 * values at indexes 1 to 28 through bindArchivedTile. The column list, the VALUES placeholders,
 * the SET clause and that binding order must therefore change together. The update adapter then
 * binds the key at indexes 29 and 30 for its WHERE clause.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

// Room's upsert adapters of the archived_inbox_tile_local table (ArchivedInboxTileDaoImpl); the key is (pair_id, id),
// as CraftsmenDatabase_Impl creates the table.

private const val ARCHIVED_TILE_COLUMNS = "`id`,`styled_consumer_name`,`consumer_name`,`cursor`,`price_type`,`price`," +
    "`status_text`,`message_color_string`,`enquiry_details_url`,`enquiry_details_url_label`,`insights_url`," +
    "`insights_url_label`,`is_unread`,`mark_conversation_as_read_url`,`mark_conversation_as_read_url_label`," +
    "`mark_conversation_as_unread_url`,`mark_conversation_as_unread_url_label`,`message_preview_read_at`," +
    "`message_preview_sender_type`,`message_preview_text`,`message_preview_checkmark_type`,`messenger_url`,`pair_id`," +
    "`service_information`,`unarchive_pair_url`,`unarchive_pair_url_label`,`unread_count`,`updated_at`"

/**
 * Binds SQL NULL for a null value and the string otherwise; it is used for the entity's nullable
 * columns.
 */
private fun SupportSQLiteStatement.bindNullable(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
}

/** Binds the 28 columns of [entity] from index 1 on, in the table's column order. */
private fun SupportSQLiteStatement.bindArchivedTile(entity: ArchivedInboxTileLocal) {
    bindString(1, entity.id)
    bindString(2, entity.styledConsumerName)
    bindString(3, entity.consumerName)
    bindString(4, entity.cursor)
    bindString(5, entity.priceType)
    bindString(6, entity.price)
    bindString(7, entity.statusText)
    bindString(8, entity.messageColorString)
    bindNullable(9, entity.enquiryDetailsUrl)
    bindNullable(10, entity.enquiryDetailsUrlLabel)
    bindNullable(11, entity.insightsUrl)
    bindNullable(12, entity.insightsUrlLabel)
    // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
    bindLong(13, if (entity.isUnread) 1L else 0L)
    bindNullable(14, entity.markConversationAsReadUrl)
    bindNullable(15, entity.markConversationAsReadUrlLabel)
    bindNullable(16, entity.markConversationAsUnreadUrl)
    bindNullable(17, entity.markConversationAsUnreadUrlLabel)
    bindNullable(18, entity.messagePreviewReadAt)
    bindNullable(19, entity.messagePreviewSenderType)
    bindNullable(20, entity.messagePreviewText)
    bindNullable(21, entity.messagePreviewCheckmarkType)
    bindString(22, entity.messengerUrl)
    bindString(23, entity.pairId)
    bindString(24, entity.serviceInformation)
    bindString(25, entity.unarchivePairUrl)
    bindString(26, entity.unarchivePairUrlLabel)
    // The Int count is widened to the long that bindLong takes, so no value is lost.
    bindLong(27, entity.unreadCount.toLong())
    bindString(28, entity.updatedAt)
}

/** The insert half of the archived tiles' upsert: fails on a stored key, which the update half then updates. */
internal class ArchivedInboxTileUpsertInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<ArchivedInboxTileLocal>(database) {
    /**
     * There are 28 placeholders, one per column of ARCHIVED_TILE_COLUMNS, and bindArchivedTile
     * fills them in that same order.
     */
    override fun createQuery(): String =
        "INSERT INTO `archived_inbox_tile_local` ($ARCHIVED_TILE_COLUMNS) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ArchivedInboxTileLocal) =
        statement.bindArchivedTile(entity)
}

/** The update half of the archived tiles' upsert: rewrites the row of the same (pair_id, id). */
internal class ArchivedInboxTileUpsertUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<ArchivedInboxTileLocal>(database) {
    /**
     * SET writes every column, including the key columns. WHERE uses indexes 29 and 30, after the
     * 28 SET values.
     */
    override fun createQuery(): String =
        "UPDATE `archived_inbox_tile_local` SET `id` = ?,`styled_consumer_name` = ?,`consumer_name` = ?,`cursor` = ?," +
            "`price_type` = ?,`price` = ?,`status_text` = ?,`message_color_string` = ?,`enquiry_details_url` = ?," +
            "`enquiry_details_url_label` = ?,`insights_url` = ?,`insights_url_label` = ?,`is_unread` = ?," +
            "`mark_conversation_as_read_url` = ?,`mark_conversation_as_read_url_label` = ?," +
            "`mark_conversation_as_unread_url` = ?,`mark_conversation_as_unread_url_label` = ?," +
            "`message_preview_read_at` = ?,`message_preview_sender_type` = ?,`message_preview_text` = ?," +
            "`message_preview_checkmark_type` = ?,`messenger_url` = ?,`pair_id` = ?,`service_information` = ?," +
            "`unarchive_pair_url` = ?,`unarchive_pair_url_label` = ?,`unread_count` = ?,`updated_at` = ? " +
            "WHERE `pair_id` = ? AND `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ArchivedInboxTileLocal) {
        statement.bindArchivedTile(entity)
        // pair_id goes at 29 and id at 30, matching the WHERE order. Both come from the entity
        // itself, so the update only reaches the row already stored under the entity's key, and it
        // rewrites the key columns with the same values.
        statement.bindString(29, entity.pairId)
        statement.bindString(30, entity.id)
    }
}
