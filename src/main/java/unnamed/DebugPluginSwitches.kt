package unnamed

/**
 * The debug menu's plugin switches (DebugMenu.pluginConfigLazy): the registered plugins and their enabled flags,
 * stored where PluginStateManager.updatePluginStates reads them (core_shared_preferences,
 * CORE_IS_PLUGIN_ENABLED_<id>).
 */
class DebugPluginSwitches(private val pluginManager: PluginStateManager) {
    /** The plugins as the enable-all button reads them (`source.getItems()`). */
    val source: DebugPluginSwitches get() = this

    /** The plugins as the disable-all button reads them (`entries.getAll()`). */
    val entries: DebugPluginSwitches get() = this

    fun getItems(): List<PluginItem> = pluginManager.getPluginItems()

    fun getAll(): List<PluginItem> = getItems()

    /** Stores the plugin's switch; the plugins take it on [loadPluginState]. */
    fun setEnabled(id: String, enabled: Boolean) {
        pluginManager.pluginAvailabilityRepository.preferencesService.getSharedPreferences("core_shared_preferences")
            ?.edit()?.putBoolean("CORE_IS_PLUGIN_ENABLED_$id", enabled)?.apply()
    }

    /** Applies the stored switches to the registered plugins. */
    fun loadPluginState() = pluginManager.updatePluginStates(getItems())
}
