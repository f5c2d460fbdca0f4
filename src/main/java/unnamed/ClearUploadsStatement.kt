package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Deletes the native_messenger_upload rows of one conversation (its id bound as argument 1). */
class ClearUploadsStatement(database: RoomDatabase, @Suppress("UNUSED_PARAMETER") kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM `native_messenger_upload` WHERE `conversation_id` = ?"
}
