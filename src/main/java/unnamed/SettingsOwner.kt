package unnamed

/** Where the debug switches find the plugin settings store (the home services' shared preferences). */
object SettingsOwner {
    fun settings(): PluginSharedPreferencesRepository = HomeServices.get().pluginSharedPreferencesRepository
}
