/*
 * Stores each MessageChannel it receives as the given MessengerFragment's messageSource, replacing
 * any earlier one.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

internal class MessengerStateSetter2(private val fragment: MessengerFragment) :
    Function1<MessageChannel<ControlEvent>, Unit> {
    override fun invoke(it: MessageChannel<ControlEvent>) {
        fragment.messageSource = it
    }
}
