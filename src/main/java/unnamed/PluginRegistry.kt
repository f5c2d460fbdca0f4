/*
 * Maps each enabled plugin's id to its entry from the application's plugin manager.
 */
package unnamed

object PluginRegistry : KeyedItemsSource {
    /** Class names of the plugins to prepare at start-up, in order (PluginFactory builds them). */
    val pluginIds: List<String>
        get() = PluginListProvider().invoke()

    /**
     * Needs a set application providing core services; plugins whose lookup by id yields no entry
     * are dropped, and a repeated id keeps its last entry.
     */
    override fun getItemsByKey(): Map<String, PluginEntry> {
        return (requireNotNull(ApplicationHolder2.application) as CoreServicesProvider)
            .coreServices()
            .pluginManager
            .listAll()
            .filter { it.isEnabled }
            .mapNotNull { pluginItem ->
                (requireNotNull(ApplicationHolder2.application) as CoreServicesProvider)
                    .coreServices()
                    .pluginManager
                    .find(pluginItem.id)
                    ?.entry()
                    ?.let { pluginItem.id to it }
            }
            .toMap()
    }
}
