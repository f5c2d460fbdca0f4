package unnamed

/**
 * Bundles a preference store and app services so they pass as one argument.
 */
internal class PluginSettingsDependencies(
    val sharedPreferencesRepository: LessonsPreferenceStore,
    val pluginServiceProvider: AppServices
)
