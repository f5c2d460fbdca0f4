package unnamed

import java.util.concurrent.Callable

/**
 * ProfileSettingsNotificationSource.load: deletes every profile_settings_notification_status row in a
 * transaction (the repository's reset on logout, and the clearing step before ForEachSuspend's saves).
 */
class LoadAllCallable(private val dao: ProfileSettingsNotificationSource) : Callable<Unit> {
    override fun call() {
        val statement = dao.database.compileStatement("DELETE FROM profile_settings_notification_status")
        dao.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            statement.close()
        }
    }
}
