/*
 * While run is suspended, listens to the craftsmen plugin's refresh requests, and on each true
 * value reloads the fragment's conversation and sends a Refresh event to the native messenger.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import kotlinx.coroutines.flow.collectLatest

class MessengerSyncCoroutine(private val fragment: MessengerFragment) {
    suspend fun run() {
        val syncFlow = CraftsmenPlugin.instance.component().messengerState.refreshRequests()
        // collectLatest cancels a still-running handler when a newer value arrives; false values
        // do nothing.
        syncFlow.collectLatest {
            if (it) {
                val fragment = fragment
                fragment.viewModel.refresh()
                fragment.nativeMessengerOutgoingEvents.send(NativeMessengerOutgoingEvent.Refresh)
            }
        }
    }
}

/** The craftsmen conversation's refresh: its menu and consumer name are loaded again. */
private fun ConversationViewModel4.refresh() = loadConversation()
