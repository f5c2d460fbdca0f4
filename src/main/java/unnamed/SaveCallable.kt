/*
 * Inserts one item through the source's inserter within a database transaction, committing only
 * when the insert returns normally.
 */
package unnamed

import java.util.concurrent.Callable

/** Inserts one profile_settings_notification_status row in a transaction (ProfileSettingsNotificationSource.save). */
class SaveCallable(
    private val dao: ProfileSettingsNotificationSource,
    private val item: ProfileSettingsNotificationItem2,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.inserter.insert(item)
            dao.database.setTransactionSuccessful()
        } finally {
            // Runs even if insert throws; then the success mark is unset and the transaction rolls
            // back.
            dao.database.endTransaction()
        }
    }
}
