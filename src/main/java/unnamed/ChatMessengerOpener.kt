package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/**
 * Function adapter that forwards a clicked chat to openMessenger.
 */
class ChatMessengerOpener(private val receiver: ChatOverviewViewModel) : (Chat) -> Unit {
    override fun invoke(chat: Chat) {
        receiver.openMessenger(chat)
    }

}
