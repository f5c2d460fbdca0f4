package unnamed

import de.talrato.profis.partner.plugin.mover.features.inbox.domain.LongPressAction
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.SwipeAction

/**
 * The inbox tile InboxTileMapper2.toTileModel reads (the mover plugin's InboxTile stands under the
 * same name): a tile with a category, title, colour, media and client, its actions and swipe sides.
 */
data class MediaInboxTile(
    val id: String,
    val altText: String?,
    val category: String?,
    val title: String?,
    val tileColor: String?,
    val hasSubTitle: Boolean,
    val info: String?,
    val date: String?,
    val client: String?,
    val price: String?,
    val expiresAt: String?,
    val pairId: String?,
    val longPressActions: List<LongPressAction>,
    val leftSwipeAction: SwipeAction?,
    val rightSwipeAction: SwipeAction?,
    val mediaUrl: String?,
)
