package unnamed

/*
 * The registered plugins as the debug plugin reset (PluginStateLoader) reads them from the core
 * services: the plugin manager lists them and reloads their enabled states.
 */

/** The plugin manager under the name the debug plugin reset lists the plugins by. */
val AppServices2.pluginCatalog: PluginStateManager get() = pluginManager

/** The plugin manager under the name the debug plugin reset reloads the plugins by. */
val AppServices2.pluginSource: PluginStateManager get() = pluginManager

/** Every registered plugin with its enabled flag. */
fun PluginStateManager.allPlugins(): List<PluginItem> = getPluginItems()

/** Applies the stored switches to the registered plugins again and returns them. */
fun PluginStateManager.loadPlugins(): List<PluginItem> {
    updatePluginStates(getPluginItems())
    return getPluginItems()
}
