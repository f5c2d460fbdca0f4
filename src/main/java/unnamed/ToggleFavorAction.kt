package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/** A chat row's swipe to favour: hands [chat] to the holder's favour toggle, if it has one. */
internal class ToggleFavorAction(
    private val presenter: ChatSearchStateHolder,
    private val chat: Chat
) : () -> Unit {
    override fun invoke() {
        presenter.onToggleFavor?.invoke(chat)
    }
}
