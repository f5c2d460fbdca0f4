/*
 * Bundles a settings store with an app services provider; it has no behavior of its own.
 */
package unnamed

class PreferencesContext(
    val sharedPreferencesRepository: AppSettingsStore,
    val pluginServiceProvider: AppServices
)
