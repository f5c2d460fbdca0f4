/*
 * Only for the Events feature area, it starts an events synchronisation in the events plugin's
 * scope. It returns at once, without waiting for that job to finish.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin
import kotlinx.coroutines.launch

suspend fun EventsHolder.eventsSyncCollector(featureArea: FeatureArea) {
    if (featureArea != FeatureArea.Events) return

    val eventsSynchroniser = this.synchroniser
    EventsPlugin.requireInstance().scope.launch {
        eventsSynchroniser.synchronise()
    }
}
