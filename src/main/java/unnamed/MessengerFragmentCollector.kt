package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

/**
 * Each value collected from viewModel.state sends a Refresh. Nothing is sent while messageSource
 * is null.
 */
suspend fun MessengerFragment.collect() {
    collectWith(viewModel.state) {
        messageSource?.send(NativeEvent.Refresh)
    }
}
