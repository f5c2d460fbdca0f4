package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Deletes the chat_item row of one enquiry id, bound as argument 1 (ChatsDaoImpl.deleteItem). */
class ChatItemUpdateStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM chat_item WHERE enquiry_id = ?"
}

/** Marks the chat of one enquiry id (argument 1) archived (ChatsDaoImpl.archiveItem). */
class ChatItemArchiveStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "UPDATE chat_item SET archived = 1 WHERE enquiry_id = ?"
}

/** Clears the archived mark of the chat of one enquiry id, argument 1 (ChatsDaoImpl.clearItem). */
class ChatItemClearStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "UPDATE chat_item SET archived = 0 WHERE enquiry_id = ?"
}

/** Marks the chat of one enquiry id (argument 1) read: no unread messages (ChatsDaoImpl.readStatusFlag). */
class ChatItemReadStatusStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "UPDATE chat_item SET unread_messages_count = 0 WHERE enquiry_id = ?"
}

/** Clears the favoured mark of every stored chat; it binds no argument (ChatsDaoTransaction). */
class ChatItemFavoredStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "UPDATE chat_item SET favored = 0"
}
