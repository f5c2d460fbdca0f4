/*
 * Immutable display data for one inbox tile: customer, order status with its color, price, last
 * message, a nullable unread count, long-press actions, optional swipe actions and a click URL.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.LongPressAction

data class TileState(
    val cursor: String,
    val pairUuid: String,
    val customerName: String,
    val orderStatus: String,
    val orderStatusColor: Color2,
    val isFavored: Boolean,
    val price: String,
    val priceType: String,
    val enquiryDetails: String,
    val lastMessage: String,
    val unreadMessages: Int?,
    val date: String,
    // Actions
    val longPressActions: List<LongPressAction>,
    val swipeLeft: IconActionStyle?,
    val swipeRight: IconActionStyle?,
    val clickUrl: Uri
)
