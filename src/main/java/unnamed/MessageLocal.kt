/*
 * Holds one stored chat message as a set of read-only constructor values plus two mutable pieces
 * of list state: a key built from the conversation and message ids, and a flag. The message joins
 * the messenger list through the key property, which reads that built key on each access, while a
 * few read-only properties expose constructor values under other names. Equality, hashing and the
 * text form are written out by hand and cover every constructor value but neither the built key
 * nor the flag, so changing either leaves a message equal to an unchanged copy.
 */
package unnamed

/**
 * Non-null parameters must be supplied at construction; nullable lists such as attachments stay
 * null rather than empty, and getPdfAttachments is the member that turns a null attachments list
 * into an empty one.
 */
class MessageLocal(
    val messageId: String,
    val conversationId: String,
    val cursor: String,
    val body: String?,
    val presetActions: List<PresetActionMessageModelLocal>?,
    val createdAtInMilliSeconds: Long,
    val createdAtInISO8601: String,
    val messageType: String,
    val senderIsSelf: Boolean,
    val updatedAt: String,
    val viewedAt: String,
    val hiddenAt: String,
    val consumerName: String?,
    val enquiryReferenceNumber: String?,
    val hotlineAvailability: String?,
    val hotlineUrl: String?,
    val htmlFormattedText: String?,
    val attachments: List<AttachmentLocal>?,
    val paymentDetails: PaymentDetailsLocal?,
    val priceAmountInCents: Int?,
    val priceAmountPrefixFormatted: String?,
    val priceUnitFormatted: String?,
    val priceListUrl: String?,
    val isGenericMessage: Boolean,
    val lookAndFeelActions: List<LookAndFeelAction>?,
    val lookAndFeelActionsArrangement: String?,
    val lookAndFeelActionsOrientation: String?,
    val lookAndFeelActionsShowDividers: Boolean?,
    val lookAndFeelAlignment: String?,
    val lookAndFeelBackgroundColor: String?,
    val lookAndFeelBodyContent: String?,
    val lookAndFeelBodyPreview: String?,
    val lookAndFeelHeadlineContent: String?,
    val lookAndFeelIconUrl: String?,
    val ratingUrls: List<String>?,
    val serviceProviderName: String?,
    val isInvalid: Boolean
) : MessengerListItem {
    /** The message's key in the messenger's list (ListSection): its [uniqueKey]. */
    override val key: String get() = uniqueKey

    /**
     * Built once at construction by joining the two ids with an underscore, e.g. conversationId
     * "c1" and messageId "m7" give "c1_m7"; being a var it can be reassigned later, and key
     * follows the new value because it reads this field each time.
     */
    var uniqueKey = "${conversationId}_$messageId"
    /**
     * Starts false for every new instance and is left out of equals and hashCode, so flagging a
     * message does not change which messages compare equal or how they hash.
     */
    var isFlagged: Boolean = false

    /** [isFlagged] under its column's name, as the DAO's row mapping sets it (the adapters store it there). */
    var lookAndFeelIsLastInAlignment: Boolean
        get() = isFlagged
        set(value) {
            // The alias has no storage of its own, so a value written through it is exactly what
            // isFlagged returns afterwards.
            isFlagged = value
        }

    /** Whether the generic (look-and-feel) item factory renders the message: [isGenericMessage]. */
    val useDefaultFactory: Boolean get() = isGenericMessage

    /** [messageType], as the message item factories are matched by it. */
    val type: String get() = messageType

    /**
     * Keeps only attachments whose mimeType equals "application/pdf" exactly, so a value in other
     * case or with extra parameters is dropped; order is kept, and a null attachments list yields
     * an empty list rather than null.
     */
    fun getPdfAttachments() = attachments?.filter { it.mimeType == "application/pdf" }.orEmpty()

    /**
     * Compares each constructor value in turn and returns false at the first difference; uniqueKey
     * and isFlagged are not compared, and lists are compared with List equality, so element order
     * counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // MessageLocal is final, so this check only admits other MessageLocal instances, which
        // keeps the comparison symmetric.
        if (other !is MessageLocal) return false

        if (messageId != other.messageId) return false
        if (conversationId != other.conversationId) return false
        if (cursor != other.cursor) return false
        if (body != other.body) return false
        if (presetActions != other.presetActions) return false
        if (createdAtInMilliSeconds != other.createdAtInMilliSeconds) return false
        if (createdAtInISO8601 != other.createdAtInISO8601) return false
        if (messageType != other.messageType) return false
        if (senderIsSelf != other.senderIsSelf) return false
        if (updatedAt != other.updatedAt) return false
        if (viewedAt != other.viewedAt) return false
        if (hiddenAt != other.hiddenAt) return false
        if (consumerName != other.consumerName) return false
        if (enquiryReferenceNumber != other.enquiryReferenceNumber) return false
        if (hotlineAvailability != other.hotlineAvailability) return false
        if (hotlineUrl != other.hotlineUrl) return false
        if (htmlFormattedText != other.htmlFormattedText) return false
        if (attachments != other.attachments) return false
        if (paymentDetails != other.paymentDetails) return false
        if (priceAmountInCents != other.priceAmountInCents) return false
        if (priceAmountPrefixFormatted != other.priceAmountPrefixFormatted) return false
        if (priceUnitFormatted != other.priceUnitFormatted) return false
        if (priceListUrl != other.priceListUrl) return false
        if (isGenericMessage != other.isGenericMessage) return false
        if (lookAndFeelActions != other.lookAndFeelActions) return false
        if (lookAndFeelActionsArrangement != other.lookAndFeelActionsArrangement) return false
        if (lookAndFeelActionsOrientation != other.lookAndFeelActionsOrientation) return false
        if (lookAndFeelActionsShowDividers != other.lookAndFeelActionsShowDividers) return false
        if (lookAndFeelAlignment != other.lookAndFeelAlignment) return false
        if (lookAndFeelBackgroundColor != other.lookAndFeelBackgroundColor) return false
        if (lookAndFeelBodyContent != other.lookAndFeelBodyContent) return false
        if (lookAndFeelBodyPreview != other.lookAndFeelBodyPreview) return false
        if (lookAndFeelHeadlineContent != other.lookAndFeelHeadlineContent) return false
        if (lookAndFeelIconUrl != other.lookAndFeelIconUrl) return false
        if (ratingUrls != other.ratingUrls) return false
        if (serviceProviderName != other.serviceProviderName) return false
        if (isInvalid != other.isInvalid) return false

        return true
    }

    /**
     * Folds the same values that equals compares, multiplying by 31 before adding each next hash
     * and using 0 for a null, so equal messages hash alike; for two values hashing to 5 and 2 the
     * result is 31 * 5 + 2 = 157. Overflow simply wraps in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + cursor.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (presetActions?.hashCode() ?: 0)
        // Long.hashCode mixes the high and low 32 bits, so timestamps that differ only in their
        // upper bits still give different hashes.
        result = 31 * result + createdAtInMilliSeconds.hashCode()
        result = 31 * result + createdAtInISO8601.hashCode()
        result = 31 * result + messageType.hashCode()
        // A Boolean hashes to one of two fixed values, so senderIsSelf, isGenericMessage and
        // isInvalid each add one of only two possible contributions.
        result = 31 * result + senderIsSelf.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + viewedAt.hashCode()
        result = 31 * result + hiddenAt.hashCode()
        result = 31 * result + (consumerName?.hashCode() ?: 0)
        result = 31 * result + (enquiryReferenceNumber?.hashCode() ?: 0)
        result = 31 * result + (hotlineAvailability?.hashCode() ?: 0)
        result = 31 * result + (hotlineUrl?.hashCode() ?: 0)
        result = 31 * result + (htmlFormattedText?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (paymentDetails?.hashCode() ?: 0)
        result = 31 * result + (priceAmountInCents?.hashCode() ?: 0)
        result = 31 * result + (priceAmountPrefixFormatted?.hashCode() ?: 0)
        result = 31 * result + (priceUnitFormatted?.hashCode() ?: 0)
        result = 31 * result + (priceListUrl?.hashCode() ?: 0)
        result = 31 * result + isGenericMessage.hashCode()
        result = 31 * result + (lookAndFeelActions?.hashCode() ?: 0)
        result = 31 * result + (lookAndFeelActionsArrangement?.hashCode() ?: 0)
        result = 31 * result + (lookAndFeelActionsOrientation?.hashCode() ?: 0)
        result = 31 * result + (lookAndFeelActionsShowDividers?.hashCode() ?: 0)
        result = 31 * result + (lookAndFeelAlignment?.hashCode() ?: 0)
        result = 31 * result + (lookAndFeelBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (lookAndFeelBodyContent?.hashCode() ?: 0)
        result = 31 * result + (lookAndFeelBodyPreview?.hashCode() ?: 0)
        result = 31 * result + (lookAndFeelHeadlineContent?.hashCode() ?: 0)
        result = 31 * result + (lookAndFeelIconUrl?.hashCode() ?: 0)
        result = 31 * result + (ratingUrls?.hashCode() ?: 0)
        result = 31 * result + (serviceProviderName?.hashCode() ?: 0)
        result = 31 * result + isInvalid.hashCode()
        return result
    }

    /**
     * Prints every constructor value by name, including body and attachments, but not uniqueKey or
     * isFlagged, so two messages that differ only there print the same text.
     */
    override fun toString(): String {
        return (
            "MessageLocal(messageId=$messageId, conversationId=$conversationId, " +
                "cursor=$cursor, body=$body, presetActions=$presetActions, " +
                "createdAtInMilliSeconds=$createdAtInMilliSeconds, " +
                "createdAtInISO8601=$createdAtInISO8601, " +
                "messageType=$messageType, " +
                "senderIsSelf=$senderIsSelf, " +
                "updatedAt=$updatedAt, viewedAt=$viewedAt, hiddenAt=$hiddenAt, " +
                "consumerName=$consumerName, " +
                "enquiryReferenceNumber=$enquiryReferenceNumber, hotlineAvailability=$hotlineAvailability, " +
                "hotlineUrl=$hotlineUrl, htmlFormattedText=$htmlFormattedText, attachments=$attachments, " +
                "paymentDetails=$paymentDetails, priceAmountInCents=$priceAmountInCents, " +
                "priceAmountPrefixFormatted=$priceAmountPrefixFormatted, " +
                "priceUnitFormatted=$priceUnitFormatted, priceListUrl=$priceListUrl, " +
                "isGenericMessage=$isGenericMessage, lookAndFeelActions=$lookAndFeelActions, " +
                "lookAndFeelActionsArrangement=$lookAndFeelActionsArrangement, " +
                "lookAndFeelActionsOrientation=$lookAndFeelActionsOrientation, " +
                "lookAndFeelActionsShowDividers=$lookAndFeelActionsShowDividers, lookAndFeelAlignment=$lookAndFeelAlignment, " +
                "lookAndFeelBackgroundColor=$lookAndFeelBackgroundColor, lookAndFeelBodyContent=$lookAndFeelBodyContent, " +
                "lookAndFeelBodyPreview=$lookAndFeelBodyPreview, lookAndFeelHeadlineContent=$lookAndFeelHeadlineContent, " +
                "lookAndFeelIconUrl=$lookAndFeelIconUrl, ratingUrls=$ratingUrls, " +
                "serviceProviderName=$serviceProviderName, isInvalid=$isInvalid)"
            )
    }
}
