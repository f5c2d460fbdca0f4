package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The native_messenger_upload statement that moves an upload to another place in its list:
 * argument 1 is the new item_order, argument 2 the upload's id. [kind] is the statement's number in
 * the DAO (1, the only one built).
 */
class UploadItemStatement(database: RoomDatabase, @Suppress("UNUSED_PARAMETER") kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "UPDATE `native_messenger_upload` SET `item_order` = ? WHERE `id` = ?"
}
