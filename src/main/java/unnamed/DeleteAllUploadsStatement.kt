package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Deletes every row of native_messenger_upload (UploadDaoImpl's deleteAllUploads statement; no arguments). */
class DeleteAllUploadsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM `native_messenger_upload`"
}
