/*
 * Clears every row of profile_settings_info, using a statement it compiles itself inside a
 * transaction it opens and ends by hand.
 */
package unnamed

import java.util.concurrent.Callable

/** Deletes every profile_settings_info row in a transaction (ProfileSettingsDaoImpl.deleteSettings). */
internal class DeleteSettingsCallable(private val dao: ProfileSettingsDaoImpl) : Callable<Unit> {
    override fun call() {
        val statement = dao.database.compileStatement("DELETE FROM profile_settings_info")
        dao.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            // Without this mark, endTransaction rolls the delete back, so it is set only after the
            // delete returns.
            dao.database.setTransactionSuccessful()
        } finally {
            // The transaction is ended and the statement closed even when the delete throws.
            dao.database.endTransaction()
            statement.close()
        }
    }
}
