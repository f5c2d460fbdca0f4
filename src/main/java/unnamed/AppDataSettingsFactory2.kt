package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

object AppDataSettingsFactory {

    /**
     * Each call builds a new property starting at APP_DATA_DEFAULT and reads the debug flag at
     * that moment.
     */
    fun createAppDataSettings() = EnforcementStateProperty(
        null,
        EnforcementState.APP_DATA_DEFAULT,
        CraftsmenPlugin.pluginSettings.debugSettings.isEnabled(),
        SharedPreferencesStore()
    )

}
