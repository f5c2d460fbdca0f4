package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

/**
 * Leaves the events messenger (opened without a conversation) through the activity's back dispatcher, so registered
 * back callbacks run as on a system back.
 */
internal class CloseMessengerAction(private val fragment: MessengerFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
