package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/*
 * Prepared statements of the native messenger's message DAO (MessageItemDaoImpl builds them as Room does for a
 * DAO's non-select queries; [kind] is the generated class's switch index, unused here). No SQL for them is in the
 * tree: both delete a conversation's messages from native_messenger_messages, the conversation id bound as 1
 * (the DAO's deleteByConversation).
 */

class ConversationMessagesStatement(database: RoomDatabase, kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM native_messenger_messages WHERE conversation_id = ?"
}

class ConversationStatement(database: RoomDatabase, kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM native_messenger_messages WHERE conversation_id = ?"
}
