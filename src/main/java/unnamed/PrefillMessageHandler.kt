/*
 * Acts as a (String) -> Unit callback: each call starts a coroutine in the templates sheet's view
 * lifecycle scope, which builds a MessengerFragment.OutgoingEventSender from the messenger
 * fragment and the message and runs it.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.mover.features.messagetemplates.MessageTemplatesBottomSheetFragment
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

// forwards the chosen prefill message to the messenger fragment
class PrefillMessageHandler(
    callback: MessageTemplatesBottomSheetFragment,
    fragment: MessengerFragment
) : Function1<String, Unit> {
    private val templatesFragment = callback
    private val messengerFragment = fragment
    override fun invoke(prefillMessage: String) {
        (templatesFragment.viewLifecycleOwner.lifecycleScope).launchWithOperator2 {
            MessengerFragment.OutgoingEventSender(messengerFragment, prefillMessage)()
        }
    }
}
