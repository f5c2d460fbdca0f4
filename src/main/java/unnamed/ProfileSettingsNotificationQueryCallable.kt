package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * The query of ProfileSettingsNotificationSource.getSource, run again on each change of
 * profile_settings_notification_status: every row, in the table's order. The bound query stays for
 * the next run and is released with this callable.
 */
class ProfileSettingsNotificationQueryCallable(
    private val dao: ProfileSettingsNotificationSource,
    private val statement: RoomSQLiteQuery,
) : Callable<List<ProfileSettingsNotificationItem2>> {
    override fun call(): List<ProfileSettingsNotificationItem2> =
        query(dao.database, statement, false, null).use { cursor ->
            val key = getColumnIndexOrThrow(cursor, "key")
            val count = getColumnIndexOrThrow(cursor, "count")
            val displayAs = getColumnIndexOrThrow(cursor, "displayAs")
            val items = ArrayList<ProfileSettingsNotificationItem2>(cursor.count)
            while (cursor.moveToNext()) {
                items.add(ProfileSettingsNotificationItem2(cursor.getString(key), cursor.getInt(count), cursor.getString(displayAs)))
            }
            items
        }

    protected fun finalize() {
        statement.release()
    }
}
