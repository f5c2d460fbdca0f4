package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/**
 * The favour confirmation's undo action (FavorChatAction): unfavours [chat] again through [controller], without
 * notifying, as [ChatActionFunction] favours it again on the unfavour path.
 */
class SuccessCallback(
    private val type: Int,
    private val controller: ChatFavoriteController,
    private val chat: Chat,
) : () -> Unit {
    override fun invoke() {
        ChatFavoriteController.unfavorChat(controller, chat, false)
    }
}
