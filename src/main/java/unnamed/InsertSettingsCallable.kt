/*
 * Inserts one profile settings row through the DAO's insert adapter inside an explicit database
 * transaction, which commits only if the insert does not throw.
 */
package unnamed

import java.util.concurrent.Callable

/** Inserts the profile settings row in a transaction (ProfileSettingsDaoImpl.insertSettings). */
internal class InsertSettingsCallable(
    private val dao: ProfileSettingsDaoImpl,
    private val settings: ProfileSettingsInfo,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.insertAdapter.insert(settings)
            dao.database.setTransactionSuccessful()
        } finally {
            // Runs even when the insert throws, so the transaction is always closed; without the
            // success mark it rolls back.
            dao.database.endTransaction()
        }
    }
}
