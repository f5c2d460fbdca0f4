package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment
import de.talrato.profis.nativemessenger.MessengerAction

internal class MessengerFragmentLoader(private val fragment: MessengerFragment) {
    suspend fun load() = with(fragment) {
        c31.b(viewModel.events) {
            // Refresh is sent only when messengerState is non-null; otherwise nothing is sent.
            messengerState?.send(MessengerAction.Refresh)
        }
    }
}
