@file:JvmName("LookupHelpersKt")

package unnamed

fun AppLink<*>.findFeatureArea(): FeatureArea? {
    return FeatureArea.all.find { area ->
        area.key == pluginInfo?.pluginId
    }
}

fun PluginAppLink.createPluginScreen(): PluginScreen? {
    // Fails if no application is stored yet; the application must also implement
    // CoreServicesProvider.
    val application = requireNotNull(ApplicationHolder2.application)
    val plugin = (application as CoreServicesProvider).services().plugins.byId(pluginId) ?: return null

    // Null when the plugin is unknown, has no handlers, or no handler accepts this link.
    return plugin.linkHandlers()
        ?.find { it.canHandle(this) }
        ?.createScreen(this)
}

// The plugin registry and link handler calls of createPluginScreen under the tree's names: the core's
// registered plugins (AppServices2.pluginManager), a plugin's link handlers (appLinkHandlers()), and a
// handler's check and screen (canUseCache / createCacheEntry, the link's fragment).
private typealias PluginScreen = androidx.fragment.app.Fragment

private val AppServices2.plugins: PluginStateManager get() = pluginManager

private fun PluginStateManager.byId(pluginId: String): Plugin? = find(pluginId)

private fun Plugin.linkHandlers(): List<RequestCachePolicy>? = appLinkHandlers()

private fun RequestCachePolicy.canHandle(appLink: AppLink<*>): Boolean = canUseCache(appLink)

private fun RequestCachePolicy.createScreen(appLink: AppLink<*>): PluginScreen? = createCacheEntry(appLink)

/** The lookups in the form ServiceStartupDispatcher calls them (LookupHelpers.findMatchingItem(appLink)). */
object LookupHelpers {
    /** The feature area (tab) of the link's plugin, null when no area has that plugin id. */
    fun findMatchingItem(appLink: AppLink<*>): FeatureArea? = appLink.findFeatureArea()
}
