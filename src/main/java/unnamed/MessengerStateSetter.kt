/*
 * Callback that stores the given message channel in the fragment's messengerState; each call
 * overwrites the previous channel.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment

internal class MessengerStateSetter(
    private val fragment: MessengerFragment
) : (MessageChannel<NativeEvent>) -> Unit {
    override fun invoke(channel: MessageChannel<NativeEvent>) {
        MessengerFragment.Companion.run {
            fragment.messengerState = channel
        }
    }

}
