package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Deletes every file_upload row of one group (the group id is bound as argument 1). */
class DeleteByGroupStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM file_upload WHERE group_id = ?"
}
