package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/** Favors a chat, or unfavors a favored one (the chat action menu's toggle; [ChatFavoriteController]). */
fun interface FavoringUseCase {
    operator fun invoke(chat: Chat)

    /** ChatInsertFunction's call form: hands the chat on to [invoke]. */
    fun execute(chat: Chat) = invoke(chat)
}
