package unnamed

/** The Room DAO of the lessons plugin's `profile_settings_info` table (ProfileSettingsDaoImpl). */
interface InfoDao {
    /** The stored settings (the first row), re-emitted when the table changes. */
    fun observeSettings(): SuspendProducerFlow<ProfileSettingsInfo?>

    suspend fun insertSettings(u: ProfileSettingsInfo)

    suspend fun deleteSettings()

    suspend fun updateSettings(u: ProfileSettingsInfo)
}
