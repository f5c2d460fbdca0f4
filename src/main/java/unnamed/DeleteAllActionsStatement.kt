package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The plus-action DAO's (ActionMessageDao) prepared statement: deletes all stored plus actions of
 * one conversation, its id bound as argument 1.
 */
class DeleteAllActionsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM native_messenger_plus_actions WHERE conversation_id = ?"
}
