/*
 * Collects the plugin's statistics value state. For each BadgeConfig it writes the inbox, prime,
 * profile and finance values into the matching tab states. The call suspends until the flow
 * completes or the calling coroutine is cancelled.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class StatisticsLoadCoroutine(val plugin: MoverPlugin) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        plugin.statisticsRepository.valueState.collect(StatisticsCollector(plugin))
    }

    /** Copies every statistics update into the tab badge states. */
    class StatisticsCollector(val plugin: MoverPlugin) :
        FlowCollector<BadgeConfig> {

        override suspend fun emit(value: BadgeConfig) {
            plugin.lazyState.value.kundenTab.state.value = value.inbox
            plugin.lazyState.value.primeTab.state.value = value.prime
            plugin.lazyState.value.profileTab.state.value = value.profile
            plugin.lazyState.value.financeTab.state.value = value.finance
        }
    }
}
