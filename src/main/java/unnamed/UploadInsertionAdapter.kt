package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** Inserts an [UploadLocal] into native_messenger_upload (UploadDaoImpl.insertUpload); a row with the same id aborts. */
class UploadInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<UploadLocal>(database) {
    override fun createQuery(): String = "INSERT OR ABORT INTO `native_messenger_upload` $UPLOAD_COLUMNS VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: UploadLocal) = bindUploadLocal(statement, entity)
}

/** The eleven columns of native_messenger_upload in the order [bindUploadLocal] binds them. */
internal const val UPLOAD_COLUMNS =
    "(`conversation_id`,`item_order`,`mime_type`,`content_uri`,`cached_file_uri`,`upload_uri`,`upload_headers`,`upload_progress`,`worker_uid`,`updated_at`,`id`)"

/** Binds an upload's eleven columns as 1..11 (id = its cacheKey last); nulls bind SQL NULL. */
internal fun bindUploadLocal(statement: SupportSQLiteStatement, entity: UploadLocal) {
    statement.bindString(1, entity.conversationId)
    statement.bindLong(2, entity.order.toLong())
    statement.bindString(3, entity.mimeType)
    bindOptional(statement, 4, entity.contentUri)
    bindOptional(statement, 5, entity.cachedFileUri)
    bindOptional(statement, 6, entity.uploadUri)
    bindOptional(statement, 7, entity.uploadHeaders)
    val progress = entity.uploadProgress
    if (progress == null) statement.bindNull(8) else statement.bindLong(8, progress.toLong())
    bindOptional(statement, 9, entity.workerUid)
    val updatedAt = entity.updatedAt
    if (updatedAt == null) statement.bindNull(10) else statement.bindLong(10, updatedAt)
    statement.bindString(11, entity.cacheKey)
}

private fun bindOptional(statement: SupportSQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindString(index, value)
}
