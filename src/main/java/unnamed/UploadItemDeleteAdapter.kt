/*
 * Gives Room a one-placeholder DELETE on file_upload and fills it per entity, so each handled item
 * removes at most its own row.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** Deletes [UploadItemLocal] rows from file_upload by their id (FileUploadDao_Impl.applyEditCommands). */
class UploadItemDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<UploadItemLocal>(database) {
    override fun createQuery(): String = "DELETE FROM `file_upload` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: UploadItemLocal) {
        // Only the numeric id is bound; the item's other fields are ignored.
        statement.bindLong(1, entity.id)
    }
}
