package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * ProfileSettingsNotificationSource's insert into `profile_settings_notification_status` (primary key
 * `key`). A stored key is left as it is: submitBatch's updater then writes its new values.
 */
class ProfileSettingsNotificationInserter(database: RoomDatabase) :
    EntityInsertionAdapter<ProfileSettingsNotificationItem2>(database) {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `profile_settings_notification_status` (`key`,`count`,`displayAs`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ProfileSettingsNotificationItem2) {
        statement.bindString(1, entity.key)
        statement.bindLong(2, entity.count.toLong())
        statement.bindString(3, entity.displayAs)
    }
}
