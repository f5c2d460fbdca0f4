package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

internal object AppDataSettingsFactory {
    fun create(): EnforcementStatePreference {
        // No explicit key is passed, and the preference falls back to APP_DATA_DEFAULT.
        return EnforcementStatePreference(
            key = null,
            default = EnforcementState.APP_DATA_DEFAULT,
            pluginId = MoverPlugin.pluginId.config.isEnabled(),
            sharedPreferences = SharedPreferencesProvider(),
        )
    }
}
