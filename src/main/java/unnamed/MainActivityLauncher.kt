package unnamed

import de.quarevio.askcharlie.MainActivity

/**
 * Collects the reload-needed flow and hands each value to [MainActivityFlowCollector].
 */
internal class MainActivityLauncher(
    private val activity: MainActivity
) {
    /**
     * This suspends for as long as the flow keeps emitting.
     */
    suspend fun launch() {
        MainActivity.Companion.getCoreServices().observeReloadNeeded().collect(MainActivityFlowCollector(activity))
    }
}
