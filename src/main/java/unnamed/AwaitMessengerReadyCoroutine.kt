/*
 * Suspends while collecting the plugin's connection-state flow, debounced by two seconds, into a
 * MessengerReadyCollector bound to this fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun MessengerFragment.awaitMessengerReady() {
    val connected = MoverPlugin.services.connectionState.flow()
    debounce(
        ConnectionFlow(connected),
        toDelayMillis(2.toDuration(DurationUnit.SECONDS))
    ).collect(MessengerReadyCollector(this))
}
