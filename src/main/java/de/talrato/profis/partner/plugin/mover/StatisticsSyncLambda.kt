/*
 * Collects the core navigation's current route for as long as it runs, handing each route to
 * PluginNameCollector, which may start a statistics refresh.
 */
package de.talrato.profis.partner.plugin.mover

import kotlinx.coroutines.flow.collectLatest
import unnamed.FlowOperators

class StatisticsSyncLambda(
    private val plugin: MoverPlugin,
) {
    suspend operator fun invoke() {
        val routes = FlowOperators.distinct(plugin.pluginServiceProvider.navigationService.currentRoute())
        routes.collectLatest { route ->
            PluginNameCollector(plugin)(route)
        }
    }
}
