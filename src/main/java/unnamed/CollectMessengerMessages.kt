/*
 * Forwards each view-model message to the fragment's `onMessageEvent`, wrapped in `MessageEvent`,
 * until cancelled.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun collectMessengerMessages(fragment: MessengerFragment) {
    fragment.viewModel.messages.collectLatest { message ->
        fragment.onMessageEvent(MessageEvent(message))
    }
}
