package unnamed

import de.talrato.profis.nativemessenger.MessengerEvent
import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

/**
 * Each value collected from viewModel.state sends a Refresh. Nothing is sent while messageSource
 * is null.
 */
internal suspend fun MessengerFragment.collect() {
    collectWith(viewModel.state) {
        messageSource?.send(NativeEvent.Refresh)
    }
}

internal class MessengerFragmentCollector(val fragment: MessengerFragment) {
    suspend operator fun invoke(networkAvailable: Boolean) {
        // Offline values are ignored; with no messageSource, only the view model reloads.
        if (networkAvailable) {
            fragment.viewModel.reload()
            fragment.messageSource?.send(MessengerEvent.Reload)
        }
    }
}
