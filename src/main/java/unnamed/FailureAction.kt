package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/**
 * Fills the snack bar FavorChatAction shows on the favour path, as [ChatOptionsInitializer] does on the unfavour
 * path: the favoured message, and an undo action that unfavours [chat] again.
 */
class FailureAction(
    private val host: ChatFavoriteController,
    private val chat: Chat,
    private val favored: Boolean,
) : (SnackBarBuilder) -> Unit {
    override fun invoke(snackBarBuilder: SnackBarBuilder) {
        snackBarBuilder.message = ResourceLookup.getString(R.string.chat_favored)
        snackBarBuilder.backgroundColor = ResourceLookup.getColor(R.color.snackbar_background)
        snackBarBuilder.textColor = ResourceLookup.getColor(R.color.snackbar_text)
        snackBarBuilder.duration = 0
        snackBarBuilder.action = SnackbarAction(
            ResourceLookup.getString(R.string.chat_undo),
            ResourceLookup.getColor(R.color.snackbar_text),
            null,
        ) { ChatFavoriteController.unfavorChat(host, chat, favored) }
    }
}
