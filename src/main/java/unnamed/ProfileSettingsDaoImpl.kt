/*
 * Room DAO for the profile_settings_info table: observe, insert and delete go through
 * CoroutinesRoom, update through withTransaction, and each hands the actual database work to a
 * callable built with this DAO.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.common.database.LessonsDatabase_Impl
import androidx.room.withTransaction

internal class ProfileSettingsDaoImpl(
    internal val database: LessonsDatabase_Impl,
) : InfoDao {

    internal val insertAdapter = ProfileSettingsInsertAdapter(database)
    internal val upsertAdapter = ProfileSettingsUpsertAdapter(database)

    override fun observeSettings(): SuspendProducerFlow<ProfileSettingsInfo?> {
        // Zero bind arguments; LIMIT 1 limits each run to the first row.
        val query = PreparedQuery.acquire(0, "SELECT * FROM profile_settings_info LIMIT 1")
        // Re-runs the callable and emits again whenever Room invalidates profile_settings_info;
        // false means each query runs outside a transaction.
        return androidx.room.CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("profile_settings_info"),
            ObserveSettingsCallable(this, query)
        ).asProducerFlow()
    }

    /** Room's observed query as the DAO's declared flow type: every row it emits is handed on as it comes. */
    private fun <T> kotlinx.coroutines.flow.Flow<T>.asProducerFlow(): SuspendProducerFlow<T> =
        SuspendProducerFlow { collect { a(it) } }

    override suspend fun insertSettings(u: ProfileSettingsInfo) {
        // true runs the callable inside a transaction, as deleteSettings does too.
        androidx.room.CoroutinesRoom.execute(
            database, true, InsertSettingsCallable(this, u)
        )
    }

    override suspend fun deleteSettings() {
        androidx.room.CoroutinesRoom.execute(
            database, true, DeleteSettingsCallable(this)
        )
    }

    override suspend fun updateSettings(u: ProfileSettingsInfo) {
        database.withTransaction(
            UpdateSettingsCallable(this, u)
        )
    }

    companion object {
        /** This DAO needs no type converters (LessonsDatabase_Impl's converters map). */
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
