package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The `native_messenger_quick_actions` delete adapter QuickActionDao_Impl builds (as Room generates one for an
 * entity's @Delete): a row is deleted by its primary key, (conversation_id, label).
 */
class QuickActionDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<QuickActionLocal>(database) {

    override fun createQuery(): String =
        "DELETE FROM `native_messenger_quick_actions` WHERE `conversation_id` = ? AND `label` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: QuickActionLocal) {
        statement.bindString(1, entity.conversationId)
        statement.bindString(2, entity.label)
    }
}
