/*
 * Holds one archived inbox tile as a kotlinx-serialization data class: consumer names, price,
 * status text, colour string, message preview, unread state and count, plus URL and label pairs
 * for enquiry details, insights, marking read or unread, messenger and unarchiving. The nullable
 * fields are the optional links and preview parts.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * cursor, updatedAt, messagePreviewReadAt, price and messageColorString stay plain strings;
 * nothing in this class parses them.
 */
@Serializable
data class ArchivedInboxTileLocal(
    val id: String,
    val styledConsumerName: String,
    val consumerName: String,
    val cursor: String,
    val priceType: String,
    val price: String,
    val statusText: String,
    val messageColorString: String,
    val enquiryDetailsUrl: String?,
    val enquiryDetailsUrlLabel: String?,
    val insightsUrl: String?,
    val insightsUrlLabel: String?,
    val isUnread: Boolean,
    val markConversationAsReadUrl: String?,
    val markConversationAsReadUrlLabel: String?,
    val markConversationAsUnreadUrl: String?,
    val markConversationAsUnreadUrlLabel: String?,
    val messagePreviewReadAt: String?,
    val messagePreviewSenderType: String?,
    val messagePreviewText: String?,
    val messagePreviewCheckmarkType: String?,
    val messengerUrl: String,
    val pairId: String,
    val serviceInformation: String,
    val unarchivePairUrl: String,
    val unarchivePairUrlLabel: String,
    val unreadCount: Int,
    val updatedAt: String
) {
    /** [messagePreviewText] under the name the archived inbox's tiles (InboxLoadCoroutine) read it by. */
    val messageText: String? get() = messagePreviewText
}
