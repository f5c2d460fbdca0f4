/*
 * Resolves a route to an app link and refreshes the mover statistics only when that link names
 * plugin.mover.
 */
package de.talrato.profis.partner.plugin.mover

import kotlinx.coroutines.launch
import unnamed.AppLinkResolver

class PluginNameCollector(
    private val plugin: MoverPlugin,
) {
    operator fun invoke(route: String) {
        val appLink = AppLinkResolver.resolve(MoverPlugin.apiService.appLinkSource, "plugin.mover", route)
        val name = appLink?.data?.pluginId
        // An unresolved link, or one without data, gives null here and also returns early.
        if (name != "plugin.mover") {
            return
        }

        plugin.scope.launch {
            StatisticsUploadLambda(plugin)()
        }
    }
}
