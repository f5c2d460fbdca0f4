package unnamed

/**
 * A stored chat of the portal plug-in (table chat_item): its ids, status, counterpart, service,
 * links and latest message. The DAO reads and writes the fields in this order.
 */
data class ProfileModel(
    val quoteId: String,
    val enquiryId: String,
    val productCode: String,
    val chatStatus: String?,
    val jobGlobalState: String?,
    val updatedAt: String?,
    val preciseUpdatedAt: String?,
    val preciseUpdatedAtMillis: Long?,
    val matchType: String?,
    val firstName: String?,
    val lastName: String?,
    val serviceTitle: String?,
    val serviceSubtitle: String?,
    val postcode: String?,
    val city: String?,
    val unreadMessagesCount: Int?,
    val inputFieldStatus: String?,
    val messengerUrl: String?,
    val enquiryDetailUrl: String?,
    val quoteInsightsUrl: String?,
    val readOnly: Boolean,
    val archived: Boolean,
    val favored: Boolean,
    val latestMessageCreatedAt: String?,
    val latestMessageText: String?,
    val latestMessageReadAt: String?,
    val latestMessageRecipientType: String?,
)
