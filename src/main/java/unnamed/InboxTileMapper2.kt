/*
 * Converts inbox data into UI tile states. Sync items become request tiles, and media and mover
 * inbox tiles become their row states. Null texts become empty strings, swipe actions go through
 * SwipeActionMapper, and a colour that cannot be parsed falls back to black.
 */
package unnamed

import android.graphics.Color
import unnamed.MediaInboxTile as InboxTile
import unnamed.MediaTileState as TileState
import unnamed.TileState as MoverTileState
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.InboxTile as MoverInboxTile

object InboxTileMapper2 {

    /**
     * Returns null instead of a tile when createdAt or expiresAt is missing or cannot be parsed by
     * DateTimeUtils. The early returns inside the argument list stop the constructor from being
     * called. For example, a null expiresAt hits the Elvis return before any parsing. Cursor, ids,
     * flags, quoteCount and URLs pass through unchanged.
     */
    fun toInboxTile(syncItem: SyncItem): RequestsTileState? {
        return RequestsTileState(
            cursor = syncItem.cursor,
            pairId = syncItem.pairId,
            consumerName = syncItem.consumerName.orEmpty(),
            serviceInformation = syncItem.serviceInformation.orEmpty(),
            isDirectPair = syncItem.isDirectPair,
            isUnread = syncItem.isUnread,
            fee = syncItem.fee.orEmpty(),
            quoteCount = syncItem.quoteCount,
            hasHighOrderProbability = syncItem.hasHighOrderProbability,
            createdAt = DateTimeUtils.parseInstantOrNull(syncItem.createdAt) ?: return null,
            expiresAt = DateTimeUtils.parseInstantOrNull(syncItem.expiresAt ?: return null)
                ?: return null,
            createQuoteUrl = syncItem.createQuoteUrl,
            rejectPairUrl = syncItem.rejectPairUrl,
        )
    }

    /**
     * runCatching turns any exception from parsing or converting tileColor into black, so an
     * invalid string such as "#GGGGGG" gives Colors.colorBlack. subTitle receives the hasSubTitle
     * boolean. The id, altText, expiresAt, long-press actions and mediaUrl are copied as they are.
     */
    fun toTileModel(tile: InboxTile): TileState {
        return TileState(
            id = tile.id,
            altText = tile.altText,
            category = tile.category.orEmpty(),
            title = tile.title.orEmpty(),
            tileColor = runCatching { ColorHolder(Color.parseColor(tile.tileColor).toColor()) }.getOrDefault(
                ColorHolder(Colors.colorBlack)
            ),
            subTitle = tile.hasSubTitle,
            info = tile.info.orEmpty(),
            date = tile.date.orEmpty(),
            client = tile.client.orEmpty(),
            price = tile.price.orEmpty(),
            expiresAt = tile.expiresAt,
            pairId = tile.pairId.orEmpty(),
            actions = tile.longPressActions,
            leftGesture = tile.leftSwipeAction?.let { SwipeActionMapper.toUiModel(it) },
            rightGesture = tile.rightSwipeAction?.let { SwipeActionMapper.toUiModel(it) },
            mediaUrl = tile.mediaUrl
        )
    }

    /**
     * The mover inbox's tile as its list row (PairCollectionLoader maps the held tiles with it): each field
     * under its row name, null texts as empty strings, a missing or unparsable status colour as black.
     */
    fun toTileModel(tile: MoverInboxTile): MoverTileState = MoverTileState(
        cursor = tile.cursor,
        pairUuid = tile.pairUuid,
        customerName = tile.customerName.orEmpty(),
        orderStatus = tile.status.orEmpty(),
        orderStatusColor = Color2(colorOrDefault(tile.statusColor, Colors.colorBlack)),
        isFavored = tile.isFavored,
        price = tile.price.orEmpty(),
        priceType = tile.priceType.orEmpty(),
        enquiryDetails = tile.details.orEmpty(),
        lastMessage = tile.messagePreview.orEmpty(),
        unreadMessages = tile.unreadMessages,
        date = tile.date.orEmpty(),
        longPressActions = tile.longPressActions,
        swipeLeft = tile.swipeLeft?.let { SwipeActionMapper.toUiModel(it) },
        swipeRight = tile.swipeRight?.let { SwipeActionMapper.toUiModel(it) },
        clickUrl = tile.clickUrl,
    )
}
