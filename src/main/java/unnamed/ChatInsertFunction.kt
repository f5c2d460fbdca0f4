/*
 * Callback that hands each Chat it receives to chatRepository's favoringUseCase.execute.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

class ChatInsertFunction(
    @JvmField val chatRepository: ChatActionMenu,
) : Function1<Chat, Unit> {
    override fun invoke(p1: Chat) {
        chatRepository.favoringUseCase.execute(p1)
    }
}
