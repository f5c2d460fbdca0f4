package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.InboxTile
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.LongPressAction
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.SwipeAction
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector

internal class InboxTilesCollector(
    private val viewModel: InboxViewModel2
) : FlowCollector<List<InboxTileLocal>?> {

    /**
     * A null list sets the tiles to empty rather than keeping the previous value.
     */
    override suspend fun emit(value: List<InboxTileLocal>?) {
        viewModel.uiState.inbox.tiles.value = value?.map {
            // OffsetDateTime.parse throws on a malformed contentTimestamp, which aborts the whole
            // emission. The offset is dropped when converting to epoch millis. A null icon becomes
            // an empty Uri.
            InboxTileMapper2.toTileModel(
                InboxTile(
                    id = it.id,
                    chatThreadId = it.chatThreadId,
                    icon = Uri.parse(it.icon ?: ""),
                    iconBackgroundColor = it.iconBackgroundColor,
                    title = it.title,
                    subTitle = it.subTitle,
                    badge = it.badge,
                    highlight = it.highlight,
                    tag = it.tag,
                    content = it.content,
                    star = it.star,
                    expirationText = it.expirationText,
                    tagIcon = it.tagIcon,
                    tagBackgroundColor = it.tagBackgroundColor,
                    actionMenuText = it.actionMenuText,
                    contentTimestamp = OffsetDateTime.parse(it.contentTimestamp).toInstant().toEpochMilli(),
                    longPressActions = it.longPressActions.map {
                        // Long-press actions are always mapped to a list, possibly empty.
                        LongPressAction(it.actionUrl, it.icon, it.text)
                    },
                    startActions = it.startActions?.let {
                        // Missing start or end actions stay null, leaving that swipe side without
                        // an action.
                        SwipeAction(it.actionUrl, it.color, it.icon, it.text)
                    },
                    endActions = it.endActions?.let {
                        SwipeAction(it.actionUrl, it.color, it.icon, it.text)
                    },
                )
            )
        } ?: emptyList()
    }
}
