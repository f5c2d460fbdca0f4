package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/*
 * The file_upload table's statements of FileUploadDaoImpl (the craftsmen and lessons databases):
 * group_id, item_order, mime_type, display_name, content_uri, cached_file_uri, upload_uri,
 * upload_progress and the key `id` (UploadItemLocal2.key).
 */

/** Binds an upload row's nine columns in table order, the key last (index [offset] + 9). */
private fun SupportSQLiteStatement.bindUploadItem(item: UploadItemLocal2, offset: Int = 0) {
    bindString(offset + 1, item.groupId)
    bindLong(offset + 2, item.order.toLong())
    bindString(offset + 3, item.mimeType)
    bindString(offset + 4, item.displayName)
    item.contentUri?.let { bindString(offset + 5, it) } ?: bindNull(offset + 5)
    item.cachedFileUri?.let { bindString(offset + 6, it) } ?: bindNull(offset + 6)
    item.uploadUri?.let { bindString(offset + 7, it) } ?: bindNull(offset + 7)
    item.uploadProgress?.let { bindLong(offset + 8, it.toLong()) } ?: bindNull(offset + 8)
    bindString(offset + 9, item.key)
}

/** Plain insert of one upload row; a row with the same id aborts. */
class FileUploadEntityAdapter(database: RoomDatabase) : EntityInsertionAdapter<UploadItemLocal2>(database) {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `file_upload` (`group_id`,`item_order`,`mime_type`,`display_name`,`content_uri`,`cached_file_uri`,`upload_uri`,`upload_progress`,`id`) VALUES (?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: UploadItemLocal2) = statement.bindUploadItem(entity)
}

/** Deletes the row of an upload item by its id. */
class FileUploadDeletionAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<UploadItemLocal2>(database) {
    override fun createQuery(): String = "DELETE FROM `file_upload` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: UploadItemLocal2) = statement.bindString(1, entity.key)
}

/** Rewrites the row of an upload item (found by its id) with the item's values. */
class FileUploadUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<UploadItemLocal2>(database) {
    override fun createQuery(): String =
        "UPDATE OR ABORT `file_upload` SET `group_id` = ?,`item_order` = ?,`mime_type` = ?,`display_name` = ?,`content_uri` = ?,`cached_file_uri` = ?,`upload_uri` = ?,`upload_progress` = ?,`id` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: UploadItemLocal2) {
        statement.bindUploadItem(entity)
        statement.bindString(10, entity.key)
    }
}

/** Inserts an upload item, or updates its row when one with the same id is stored (Room's upsert). */
class FileUploadUpsertAdapter(database: RoomDatabase) {
    private val adapter = EntityUpsertionAdapter(FileUploadEntityAdapter(database), FileUploadUpdateAdapter(database))

    fun upsert(entity: UploadItemLocal2) = adapter.upsert(entity)

    fun upsert(entities: Iterable<UploadItemLocal2>) = adapter.upsert(entities)
}

/** Deletes every row of one upload group: bind the group id to argument 1. */
class FileUploadClearAdapter(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM file_upload WHERE group_id = ?"
}
