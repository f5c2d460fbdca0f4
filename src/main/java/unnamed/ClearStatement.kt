package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Stores an upload's completion ([UploadCompletedEvent]: its progress, 100) on the file_upload row with
 * the item's id (FileUploadDao_Impl.requestCursorUpdate runs it inside its transaction, once the
 * upload worker has sent the file).
 */
class ClearStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "UPDATE `file_upload` SET `progress` = ? WHERE `id` = ?"

    /** Returns the number of rows changed (0 when no row has that id). */
    fun handle(event: UploadCompletedEvent): Int {
        val statement = acquire()
        try {
            statement.bindLong(1, event.progress.toLong())
            statement.bindLong(2, event.id)
            return statement.executeUpdateDelete()
        } finally {
            release(statement)
        }
    }
}
