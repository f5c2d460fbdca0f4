package unnamed

import de.quarevio.askcharlie.MainActivity

/**
 * Collects the screen events and shows each one in the activity's status text view.
 */
class ActivityStatusUpdater(
    private val activity: MainActivity,
) {
    suspend fun run() {
        // Suspends while collecting and passes each event to StatusCollector through
        // FlowRelay.Collector.
        MainActivity.coreServices().observatory.events.collect(FlowRelay.Collector(StatusCollector(activity)))
    }
}
