/*
 * Forwards each event from the fragment view model's messages stream, via collectWith, to the
 * fragment's onMessage, wrapped in MessageReceivedEvent.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment

internal class MessengerFragmentCollector4(
    private val fragment: MessengerFragment,
) {
    suspend fun collectMessages() {
        fragment.viewModel.messages.collectWith { messageEvent ->
            fragment.onMessage(MessageReceivedEvent(messageEvent))
        }
    }
}
