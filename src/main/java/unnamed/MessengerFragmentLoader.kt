/*
 * Collects the fragment's view-model events and answers each one with a messenger refresh.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment
import de.talrato.profis.nativemessenger.MessengerAction
import kotlinx.coroutines.flow.collectLatest

internal class MessengerFragmentLoader(private val fragment: MessengerFragment) {
    suspend fun load() = with(fragment) {
        viewModel.events.collectLatest {
            // When messengerState is null, the event is dropped.
            messengerState?.send(MessengerAction.Refresh)
        }
    }
}
