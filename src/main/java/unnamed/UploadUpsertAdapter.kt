package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Inserts an [UploadLocal], or updates the row with its id when that exists (Room's upsert: an
 * insert whose unique-constraint failure falls back to the update).
 */
class UploadUpsertAdapter(database: RoomDatabase) {
    private val adapter = EntityUpsertionAdapter(
        object : EntityInsertionAdapter<UploadLocal>(database) {
            override fun createQuery(): String = "INSERT INTO `native_messenger_upload` $UPLOAD_COLUMNS VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: UploadLocal) = bindUploadLocal(statement, entity)
        },
        object : EntityDeletionOrUpdateAdapter<UploadLocal>(database) {
            override fun createQuery(): String =
                "UPDATE `native_messenger_upload` SET `conversation_id` = ?,`item_order` = ?,`mime_type` = ?,`content_uri` = ?,`cached_file_uri` = ?,`upload_uri` = ?,`upload_headers` = ?,`upload_progress` = ?,`worker_uid` = ?,`updated_at` = ?,`id` = ? WHERE `id` = ?"

            override fun bind(statement: SupportSQLiteStatement, entity: UploadLocal) {
                bindUploadLocal(statement, entity)
                statement.bindString(12, entity.cacheKey)
            }
        },
    )

    /** Inserts [entity], or updates its row when one with the same id is stored. */
    fun upsert(entity: UploadLocal) = adapter.upsert(entity)
}
