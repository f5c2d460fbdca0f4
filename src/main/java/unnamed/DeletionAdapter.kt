package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** Room's delete adapter of the notification_status table (NotificationStatusDaoImpl); the key is `stack`. */
class DeletionAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<NotificationItemLocal>(database) {
    override fun createQuery(): String = "DELETE FROM `notification_status` WHERE `stack` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: NotificationItemLocal) {
        statement.bindString(1, entity.stack)
    }
}
