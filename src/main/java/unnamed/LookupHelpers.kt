@file:JvmName("LookupHelpers")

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
