package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The `native_messenger_plus_actions` insert adapter ActionMessageDao builds (as Room generates one for an
 * entity's @Insert with REPLACE, like the quick actions' [QuickActionInsertAdapter]): the six columns of the table
 * MessengerDatabase_Impl creates, in its order.
 */
class PlusActionInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<PlusActionLocal>(database) {

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `native_messenger_plus_actions` (`conversation_id`,`icon`,`label`,`url`,`order`,`color`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: PlusActionLocal) {
        statement.bindString(1, entity.conversationId)
        statement.bindString(2, entity.icon)
        statement.bindString(3, entity.label)
        statement.bindString(4, entity.url)
        statement.bindLong(5, entity.order.toLong())
        statement.bindString(6, entity.color)
    }
}

/**
 * The `native_messenger_plus_actions` delete adapter ActionMessageDao builds (as Room generates one for an
 * entity's @Delete): a row is deleted by its primary key, (conversation_id, label).
 */
class PlusActionDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<PlusActionLocal>(database) {

    override fun createQuery(): String =
        "DELETE FROM `native_messenger_plus_actions` WHERE `conversation_id` = ? AND `label` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: PlusActionLocal) {
        statement.bindString(1, entity.conversationId)
        statement.bindString(2, entity.label)
    }
}
