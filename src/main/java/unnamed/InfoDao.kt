package unnamed

import kotlinx.coroutines.flow.mapNotNull

/** The Room DAO of the lessons plugin's `profile_settings_info` table (ProfileSettingsDaoImpl). */
interface InfoDao {
    /** The stored settings (the first row), re-emitted when the table changes. */
    fun observeSettings(): SuspendProducerFlow<ProfileSettingsInfo?>

    suspend fun insertSettings(u: ProfileSettingsInfo)

    suspend fun deleteSettings()

    suspend fun updateSettings(u: ProfileSettingsInfo)

    /** The stored settings as the notification status repository reads them; nothing while none is stored. */
    val source: kotlinx.coroutines.flow.Flow<ProfileSettingsInfo2>
        get() = observeSettings().mapNotNull { settings -> settings?.let { ProfileSettingsInfo2(it.displayName) } }

    /** Drops the stored settings (the repository's reset when the user is logged out). */
    suspend fun refreshInfo() = deleteSettings()

    /** Stores the fetched settings, replacing a stored row (upsert). */
    suspend fun saveInfo(info: ProfileSettingsInfo2) = updateSettings(ProfileSettingsInfo(info.displayName))
}
