package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Updates file_upload rows by id (FileUploadDao_Impl): handle(item) writes every column of an
 * [UploadItemLocal]; updateProgress(item) writes only the progress of a [ProgressUpdatePartialUploadItem].
 */
class UploadItemUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<UploadItemLocal>(database) {
    private val progressAdapter = ProgressAdapter(database)

    override fun createQuery(): String =
        "UPDATE OR ABORT `file_upload` SET `id` = ?,`group_id` = ?,`mime_type_tag` = ?,`display_name` = ?,`source_uri` = ?,`local_file_uri` = ?,`presign_url` = ?,`worker_uid` = ?,`progress` = ?,`updated_at` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: UploadItemLocal) {
        statement.bindLong(1, entity.id)
        bindUploadItemColumns(statement, entity, 2)
        statement.bindLong(11, entity.id)
    }

    /** Sets the progress of the row [item].id; returns the number of rows changed. */
    fun updateProgress(item: ProgressUpdatePartialUploadItem): Int = progressAdapter.handle(item)

    private class ProgressAdapter(database: RoomDatabase) :
        EntityDeletionOrUpdateAdapter<ProgressUpdatePartialUploadItem>(database) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `file_upload` SET `id` = ?,`progress` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: ProgressUpdatePartialUploadItem) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.progress.toLong())
            statement.bindLong(3, entity.id)
        }
    }
}
