package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/** The chat snackbar's action (ChatOptionsInitializer): favours [chat] again through [controller]. */
class ChatFavoriteAction(
    private val controller: ChatFavoriteController,
    private val chat: Chat,
    private val notify: Boolean,
) : () -> Unit {
    override fun invoke() {
        ChatFavoriteController.favorChat(controller, chat, notify)
    }
}
