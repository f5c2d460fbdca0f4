package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/** Archives a chat, or unarchives an archived one (the chat action menu's toggle; [ChatArchiveController]). */
fun interface ArchivingUseCase {
    operator fun invoke(chat: Chat)
}
