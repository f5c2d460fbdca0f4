/*
 * Starts three independent coroutines in the given scope, each collecting one event stream from
 * the events plugin API and passing it to a collector bound to the same host.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventCollectorsLauncher constructor(
    private val host: EventsHolder,
) {
    fun launchCollectors(scope: CoroutineScope) {
        scope.launch {
            collectEvents(EventsPlugin.api.updateSource.updates(), EventsUpdateCollector(host))
        }

        scope.launch {
            collectEvents(EventsPlugin.api.syncSource.syncEvents(), EventsSyncCollector(host))
        }

        scope.launch {
            collectEvents(EventsPlugin.api.refreshSource.refreshEvents(), EventsRefreshCollector(host))
        }
    }
}
