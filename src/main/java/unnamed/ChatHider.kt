package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/**
 * Function adapter that forwards a chat to hideChat.
 */
class ChatHider(private val receiver: ChatOverviewViewModel) : (Chat) -> Unit {
    override fun invoke(chat: Chat) {
        receiver.hideChat(chat)
    }
}
