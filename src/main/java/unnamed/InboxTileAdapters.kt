package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

// Room's statement adapters of the request_inbox_tile_local table (RequestInboxTileDao); the key is (pair_id, id).

private const val INBOX_TILE_COLUMNS = "`id`,`cursor`,`fee`,`consumer_name`,`create_quote_url`,`created_at`,`expires_at`," +
    "`is_direct_pair`,`is_unread`,`pair_id`,`quote_count`,`has_high_order_probability`,`reject_pair_url`,`service_information`"

/** Binds the 14 columns of [entity] from index 1 on, in the table's column order. */
private fun SupportSQLiteStatement.bindInboxTile(entity: RequestsInboxTileLocal) {
    bindString(1, entity.id)
    bindString(2, entity.cursor)
    entity.fee?.let { bindString(3, it) } ?: bindNull(3)
    entity.consumerName?.let { bindString(4, it) } ?: bindNull(4)
    bindString(5, entity.createQuoteUrl)
    bindString(6, entity.createdAt)
    entity.expiresAt?.let { bindString(7, it) } ?: bindNull(7)
    bindLong(8, if (entity.isDirectPair) 1L else 0L)
    bindLong(9, if (entity.isUnread) 1L else 0L)
    bindString(10, entity.pairId)
    entity.quoteCount?.let { bindLong(11, it.toLong()) } ?: bindNull(11)
    bindLong(12, if (entity.hasHighOrderProbability) 1L else 0L)
    bindString(13, entity.rejectPairUrl)
    entity.serviceInformation?.let { bindString(14, it) } ?: bindNull(14)
}

/** Inserts tiles; a tile whose key is already stored fails the insert (Room's default ABORT). */
internal class InboxTileInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<RequestsInboxTileLocal>(database) {
    override fun createQuery(): String = "INSERT OR ABORT INTO `request_inbox_tile_local` ($INBOX_TILE_COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: RequestsInboxTileLocal) = statement.bindInboxTile(entity)
}

/** Deletes the tile of the same key. */
internal class InboxTileDeletionAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<RequestsInboxTileLocal>(database) {
    override fun createQuery(): String = "DELETE FROM `request_inbox_tile_local` WHERE `pair_id` = ? AND `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: RequestsInboxTileLocal) {
        statement.bindString(1, entity.pairId)
        statement.bindString(2, entity.id)
    }
}

/** The insert half of the tiles' upsert. */
internal class InboxTileUpsertInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<RequestsInboxTileLocal>(database) {
    override fun createQuery(): String = "INSERT INTO `request_inbox_tile_local` ($INBOX_TILE_COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: RequestsInboxTileLocal) = statement.bindInboxTile(entity)
}

/** The update half of the tiles' upsert (the row of the same key). */
internal class InboxTileUpsertUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<RequestsInboxTileLocal>(database) {
    override fun createQuery(): String = "UPDATE `request_inbox_tile_local` SET `id` = ?,`cursor` = ?,`fee` = ?,`consumer_name` = ?," +
        "`create_quote_url` = ?,`created_at` = ?,`expires_at` = ?,`is_direct_pair` = ?,`is_unread` = ?,`pair_id` = ?,`quote_count` = ?," +
        "`has_high_order_probability` = ?,`reject_pair_url` = ?,`service_information` = ? WHERE `pair_id` = ? AND `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: RequestsInboxTileLocal) {
        statement.bindInboxTile(entity)
        statement.bindString(15, entity.pairId)
        statement.bindString(16, entity.id)
    }
}
