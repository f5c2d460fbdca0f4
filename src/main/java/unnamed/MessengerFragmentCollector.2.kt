package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment
import de.talrato.profis.nativemessenger.MessengerEvent

class MessengerFragmentCollector(val fragment: MessengerFragment) {
    suspend operator fun invoke(networkAvailable: Boolean) {
        // Offline values are ignored; with no messageSource, only the view model reloads.
        if (networkAvailable) {
            fragment.viewModel.reload()
            fragment.messageSource?.send(MessengerEvent.Reload)
        }
    }
}
