package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/** A chat row's swipe to archive: hands [chat] to the holder's archive toggle, if it has one. */
internal class ToggleArchiveAction(
    private val presenter: ChatSearchStateHolder,
    private val chat: Chat
) : () -> Unit {
    override fun invoke() {
        presenter.onToggleArchive?.invoke(chat)
    }
}
