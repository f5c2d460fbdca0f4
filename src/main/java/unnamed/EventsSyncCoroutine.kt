package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin
import kotlinx.coroutines.launch
import de.talrato.profis.partner.plugin.events.EventsPlugin as EventsHolders

/**
 * Launches a coroutine on the plugin scope when the events feature area is active.
 */
fun launchEventsSync(
        plugin: EventsHolders
)
{
    // The feature area is checked once, at call time, so nothing is launched while another area is
    // active.
    if (EventsPlugin.api.featureArea.value == FeatureArea.Events) {
        val dependencies = plugin.dependencies
        EventsPlugin.requirePlugin().scope.launch {
            dependencies.eventsDependencies.repository.signalFragmentInForeground()
        }
    }
}
