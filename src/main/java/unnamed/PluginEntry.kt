package unnamed

/**
 * One plugin in the plugins-info registry (PluginRegistry.getItemsByKey, keyed by the plugin id):
 * its id, its name and the root URL its web stacks are built on (PortalUrls).
 */
data class PluginEntry(
    val id: String,
    val pluginName: String,
    val rootUrl: String?,
)
