package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

private suspend fun MessengerFragment.MessengerFragmentCollector() {
    // Each emitted message string is wrapped in MessengerMessage before being shown.
    viewModel.messages
        .collectWith { message: String ->
            showMessage(MessengerMessage(message))
        }
}
