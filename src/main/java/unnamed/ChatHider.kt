package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/**
 * Function adapter that forwards a chat to hideChat.
 */
class ChatHider(private val receiver: ChatOverviewViewModel) : (Chat) -> Unit {
    /** The function-reference form the Java state factory (ChatListActions) builds it with; only the receiver is used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, receiver: ChatOverviewViewModel, owner: Class<*>, name: String, signature: String, flags: Int) : this(receiver)

    override fun invoke(chat: Chat) {
        receiver.hideChat(chat)
    }
}
