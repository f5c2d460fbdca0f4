package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** ProfileSettingsNotificationSource's update of a `profile_settings_notification_status` row by its `key`. */
class ProfileSettingsNotificationUpdater(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<ProfileSettingsNotificationItem2>(database) {
    override fun createQuery(): String =
        "UPDATE OR ABORT `profile_settings_notification_status` SET `key` = ?,`count` = ?,`displayAs` = ? WHERE `key` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ProfileSettingsNotificationItem2) {
        statement.bindString(1, entity.key)
        statement.bindLong(2, entity.count.toLong())
        statement.bindString(3, entity.displayAs)
        statement.bindString(4, entity.key)
    }

    /** Updates each stored row of [items]; the count of rows changed. */
    fun update(items: Iterable<ProfileSettingsNotificationItem2>): Int = handleMultiple(items)
}
