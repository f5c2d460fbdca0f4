package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A shared file_upload statement of FileUploadDaoImpl (Room builds one per query of the DAO):
 * [kind] 1 deletes the row of one id (bind the id to argument 1); any other kind deletes the rows
 * of one group (bind the group id to argument 1), as FileUploadClearAdapter does.
 */
class DatabaseStatement(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        1 -> "DELETE FROM file_upload WHERE id = ?"
        else -> "DELETE FROM file_upload WHERE group_id = ?"
    }
}
