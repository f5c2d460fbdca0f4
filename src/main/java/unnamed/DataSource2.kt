package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The core database's account settings DAO (table account_settings_json, one row with id 1):
 * ProfileSyncManager clears and stores the account's settings JSON, AboutMyServiceLoader observes it.
 */
interface DataSource2 {
    /** Deletes the stored settings. */
    suspend fun clear()

    /** Inserts or replaces the settings row. */
    suspend fun insert(entity: AccountSettingsEntity)

    /** The stored row (null when none), emitted again whenever the table changes. */
    fun observeSettings(): Flow<AccountSettingsEntity?>
}
