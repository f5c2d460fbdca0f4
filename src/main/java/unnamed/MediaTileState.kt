package unnamed

import androidx.compose.ui.graphics.Color
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.LongPressAction

/**
 * The row InboxTileMapper2.toTileModel builds from a [MediaInboxTile] (the mover inbox's [TileState]
 * stands under the same name): its texts, colour, media and the swipe sides' styles.
 */
data class MediaTileState(
    val id: String,
    val altText: String?,
    val category: String,
    val title: String,
    val tileColor: Color,
    val subTitle: Boolean,
    val info: String,
    val date: String,
    val client: String,
    val price: String,
    val expiresAt: String?,
    val pairId: String,
    val actions: List<LongPressAction>,
    val leftGesture: IconActionStyle?,
    val rightGesture: IconActionStyle?,
    val mediaUrl: String?,
)
