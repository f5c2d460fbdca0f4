package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

/**
 * Hands the messenger's control channel to the mover messenger fragment, which sends its outgoing
 * events through it (the lessons counterpart is [MessengerStateSetter]).
 */
internal class MessengerControlFlow(
    private val fragment: MessengerFragment
) : (MessageChannel<NativeEvent>) -> Unit {
    override fun invoke(channel: MessageChannel<NativeEvent>) {
        fragment.nativeMessengerOutgoingEvents = channel
    }
}
