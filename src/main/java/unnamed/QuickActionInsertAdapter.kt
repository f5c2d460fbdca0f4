package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The `native_messenger_quick_actions` insert adapter QuickActionDao_Impl builds (as Room generates one for an
 * entity's @Insert with REPLACE): the six columns of the table MessengerDatabase_Impl creates, in its order.
 */
class QuickActionInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<QuickActionLocal>(database) {

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `native_messenger_quick_actions` (`conversation_id`,`icon`,`label`,`url`,`order`,`color`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: QuickActionLocal) {
        statement.bindString(1, entity.conversationId)
        statement.bindString(2, entity.icon)
        statement.bindString(3, entity.label)
        statement.bindString(4, entity.url)
        statement.bindLong(5, entity.order.toLong())
        statement.bindString(6, entity.color)
    }
}
