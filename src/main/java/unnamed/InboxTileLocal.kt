/*
 * Holds one inbox tile as an immutable record. It carries identity strings, optional display text,
 * flags, an unread count, a paging cursor, the last-message time as text and as a millisecond
 * Long, and long-press and swipe actions.
 */
package unnamed

data class InboxTileLocal(
    val pairUuid: String,
    val accountId: String,
    val clickUrl: String?,
    val customerName: String?,
    val date: String?,
    val details: String?,
    val isArchived: Boolean,
    val isFavored: Boolean,
    val messagePreview: String?,
    val price: String?,
    val priceType: String?,
    val status: String?,
    val statusColor: String?,
    val unreadMessages: Int,
    val cursor: String,
    val lastMessageAt: String,
    val preciseLastMessageAtMillis: Long,
    val longPressActions: List<LongPressActionLocal>,
    val swipeLeft: SwipeActionLocal?,
    val swipeRight: SwipeActionLocal?
)
