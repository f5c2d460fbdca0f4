package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Stores an upload worker's finished status (progress and updated_at) on the file_upload row with
 * the item's id (FileUploadDao_Impl.updateSelection runs it inside its transaction).
 */
class UpsertLocalPartialStatusStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "UPDATE `file_upload` SET `progress` = ?,`updated_at` = ? WHERE `id` = ?"

    /** Returns the number of rows changed (0 when no row has that id). */
    fun upsert(item: UploadWorkerFinishedPartialUploadItem): Int {
        val statement = acquire()
        try {
            statement.bindLong(1, item.progress.toLong())
            statement.bindLong(2, item.updatedAt)
            statement.bindLong(3, item.id)
            return statement.executeUpdateDelete()
        } finally {
            release(statement)
        }
    }
}
