package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/**
 * The chat overview's state read for a snapshot flow (VisibilityCollectJob, kind 1): its list of chats, so the
 * flow emits whenever the list changes.
 */
class LazyStateFactory(
    private val state: ChatsOverviewState,
    private val kind: Int,
) : () -> List<Chat> {
    override fun invoke(): List<Chat> = state.items.value
}
