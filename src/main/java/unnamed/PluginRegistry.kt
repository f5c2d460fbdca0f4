package unnamed

object PluginRegistry : KeyedItemsSource {
    /**
     * Keeps enabled plugins that find resolves to an entry; toMap keeps the last entry for a
     * repeated id.
     */
    override fun getItemsByKey(): Map<String, PluginEntry> {
        return (requireNotNull(ApplicationHolder2.application) as CoreServicesProvider)
            .coreServices()
            .plugins
            .listAll()
            .filter { it.isEnabled }
            .mapNotNull { pluginItem ->
                (requireNotNull(ApplicationHolder2.application) as CoreServicesProvider)
                    .coreServices()
                    .plugins
                    .find(pluginItem.id)
                    ?.entry()
                    ?.let { pluginItem.id to it }
            }
            .toMap()
    }
}
