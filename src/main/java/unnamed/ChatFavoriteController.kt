package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatFavoriteController(
    private val scope: CoroutineScope,
    val chatsRepository: ChatRepository,
    val onChanged: (() -> Unit)?
) : FavoringUseCase {

    /** The chat action menu's favourite toggle: [toggleFavorite]. */
    override fun invoke(chat: Chat) {
        toggleFavorite(chat)
    }

    private fun favorChat(chat: Chat, notify: Boolean) {
        scope.launch {
            chatsRepository.favorChat(chat)
            // onChanged fires only after the repository call returns, and only when notify is
            // true.
            if (notify) onChanged?.invoke()
        }
    }

    private fun unfavorChat(chat: Chat, notify: Boolean) {
        scope.launch {
            chatsRepository.unfavorChat(chat)
            if (notify) onChanged?.invoke()
        }
    }

    fun toggleFavorite(item: Chat): Job {
        Log2.logVerbose("toggleFavoring favored=${item.favored} $item")
        // Joining this Job does not wait for the repository call, which runs in its own launch on
        // scope.
        return scope.launch {
            if (item.favored) unfavorChat(item, true)
            else favorChat(item, true)
        }
    }

    companion object {
        /** The compiled accessor of [favorChat] (ChatActionFunction.java calls it statically): the same call. */
        @JvmStatic
        fun favorChat(controller: ChatFavoriteController, chat: Chat, notify: Boolean) =
            controller.favorChat(chat, notify)

        /** The same for [unfavorChat] (the favour path's undo actions call it). */
        @JvmStatic
        fun unfavorChat(controller: ChatFavoriteController, chat: Chat, notify: Boolean) =
            controller.unfavorChat(chat, notify)
    }
}
