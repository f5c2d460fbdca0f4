/*
 * Reacts to connection-state changes for a messenger fragment. On each true value it refreshes the
 * view model and sends a refresh-conversations event.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment
import kotlinx.coroutines.flow.FlowCollector

private class MessengerConnectionObserver(private val fragment: MessengerFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.debug("Conncetion state changed: $value")
        // False values are only logged.
        if (value) {
            fragment.viewModel.refresh()
            fragment.nativeMessengerOutgoingEvents.send(NativeEvent.refreshConversations)
        }
    }
}
