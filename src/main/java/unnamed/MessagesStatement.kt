package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A prepared statement of the native messenger's message DAO (MessageItemDaoImpl builds it as Room does for
 * a DAO's non-select queries; [kind] is the generated class's switch index, unused here). No SQL for it is in
 * the tree: it clears the stored messages of native_messenger_messages (the table the DAO writes).
 */
class MessagesStatement(database: RoomDatabase, @Suppress("UNUSED_PARAMETER") kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM native_messenger_messages"
}
