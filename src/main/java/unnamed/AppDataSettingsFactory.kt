/*
 * Builds EnforcementStatePreference objects with no key and the APP_DATA_DEFAULT state. The two
 * builders differ only in which plugin flag sets persistence and which shared-preferences source
 * backs the value.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.mover.MoverPlugin

object AppDataSettingsFactory {
    fun create(): EnforcementStatePreference {
        return EnforcementStatePreference(
            key = null,
            default = EnforcementState.APP_DATA_DEFAULT,
            persist = MoverPlugin.pluginId.config.isEnabled(),
            sharedPreferencesProvider = SharedPreferencesProvider(AppServices2.getInstance().sharedPreferencesRepository),
        )
    }

    /**
     * This is the positional form of the same constructor. The third argument, read from the
     * craftsmen debug settings, fills the persist slot, and each call builds a new
     * SharedPreferencesStore.
     */
    fun createAppDataSettings() = EnforcementStatePreference(
        null,
        EnforcementState.APP_DATA_DEFAULT,
        CraftsmenPlugin.pluginSettings.debugSettings.isEnabled(),
        SharedPreferencesStore()
    )
}
