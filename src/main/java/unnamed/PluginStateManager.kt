package unnamed

import java.util.concurrent.ConcurrentHashMap

public class PluginStateManager(pluginServiceProvider: AppServices, pluginAvailabilityFeatureToggleRepository: PreferencesHolder2) {

    val pluginServiceProvider: AppServices = pluginServiceProvider
    val pluginAvailabilityRepository: PreferencesHolder2 = pluginAvailabilityFeatureToggleRepository

    val plugins = ConcurrentHashMap<String, PluginSlot>()

    /** [plugins]: the slots PluginsInitializer prepared, under the name the debug menu clears them by. */
    val preparedPlugins: ConcurrentHashMap<String, PluginSlot> get() = plugins

    val stateFlow = Sentinel.wrap(null)

    val updatesFlow = Sentinel.wrap(null)

   public fun getPluginInstance(pluginId: String): Plugin? {
        return plugins[pluginId]?.plugin
    }

   /** [getPluginInstance] under the name the plugins-info registry uses. */
   public fun find(pluginId: String): Plugin? = getPluginInstance(pluginId)

   /** [getPluginInstance] under the name the URL builders use. */
   public fun get(pluginId: String): Plugin? = getPluginInstance(pluginId)

   /** The plugin that navigation makes active (the one appearing, else the one appeared), or null. */
   public fun active(): Plugin? = (plugins.values.firstOrNull { it.state == PluginState.ACTIVE_APPEARING }
       ?: plugins.values.firstOrNull { it.state == PluginState.ACTIVE_APPEARED })?.plugin

   /** [getPluginItems] under the name the plugins-info registry uses. */
   public fun listAll(): List<PluginItem> = getPluginItems()

   public fun getPluginItems(): ArrayList<PluginItem> {
        val slots = plugins
        // Sized from the current count. The weakly consistent iteration may still see slots that
        // are added or removed meanwhile.
        val items = ArrayList<PluginItem>(slots.size)
        for ((key, value) in slots) {
            items.add(PluginItem(key, value.enabled))
        }
        return items
    }

    /**
     * Only updates slots that are already registered. Unknown ids are ignored, and no slot is
     * added.
     */
    public fun updatePluginStates(plugins: List<PluginItem>) {
        if (CoreLoggingConfig.isCoreLoggingEnabled(CoreLoggingConfig.CORE)) {
            Log2.logInfo("update plugin states")
        }
        plugins.forEach {
            val plugin = this.plugins[it.id]
            if (plugin != null) {
                val isPluginEnabled = if (it.id == "core.web" || it.id == "plugin.portal") {
                    // The services core.web and plugin.portal cannot be deactivated.
                    true
                } else {
                    // For id "chat" the key is "CORE_IS_PLUGIN_ENABLED_chat".
                    val key = "CORE_IS_PLUGIN_ENABLED_" + it.id
                    val preferences = pluginAvailabilityRepository.preferencesService.getSharedPreferences("core_shared_preferences")
                    // A stored value only overrides the default when the resource flag allows it.
                    val overridesAllowed = ResourceFlags.getBoolean(2131034120)
                    var enabled = it.isEnabled
                    // Without the flag, the preferences or a stored key, the incoming isEnabled
                    // stands.
                    if (overridesAllowed && preferences != null && preferences.contains(key)) {
                        enabled = preferences.getBoolean(key, enabled)
                    }
                    enabled
                }

                plugin.enabled = isPluginEnabled
            }
        }
    }

}
