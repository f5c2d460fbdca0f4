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
            // OffsetDateTime.parse throws on a malformed lastMessageAt, which aborts the whole
            // emission. The offset is dropped when converting to epoch millis. A null click url becomes
            // an empty Uri.
            InboxTileMapper2.toTileModel(
                InboxTile(
                    pairUuid = it.pairUuid,
                    accountId = it.accountId,
                    clickUrl = Uri.parse(it.clickUrl ?: ""),
                    customerName = it.customerName,
                    date = it.date,
                    details = it.details,
                    isArchived = it.isArchived,
                    isFavored = it.isFavored,
                    messagePreview = it.messagePreview,
                    price = it.price,
                    priceType = it.priceType,
                    status = it.status,
                    statusColor = it.statusColor,
                    unreadMessages = it.unreadMessages,
                    cursor = it.cursor,
                    lastMessageAt = OffsetDateTime.parse(it.lastMessageAt).toInstant().toEpochMilli(),
                    longPressActions = it.longPressActions.map {
                        // Long-press actions are always mapped to a list, possibly empty.
                        LongPressAction(it.actionUrl, it.icon, it.text)
                    },
                    swipeLeft = it.swipeLeft?.let {
                        // Missing left or right swipe actions stay null, leaving that swipe side without
                        // an action.
                        SwipeAction(it.actionUrl, it.color, it.icon, it.text)
                    },
                    swipeRight = it.swipeRight?.let {
                        SwipeAction(it.actionUrl, it.color, it.icon, it.text)
                    },
                )
            )
        } ?: emptyList()
    }
}
