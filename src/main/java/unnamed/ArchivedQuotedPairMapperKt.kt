/*
 * Turns a remote archived pair into a local inbox tile, or returns null when it cannot. Four
 * required fields are checked in turn: cursor, pairId, updatedAt and messengerUrl. The first one
 * that is null or blank ends the mapping, and in debug builds the whole model is logged first.
 * Optional text fields fall back to empty strings, isUnread to false and unreadCount to 0. Link
 * URLs and labels and the preview's readAt, senderType and text stay nullable.
 */
package unnamed

fun ArchivedQuotedPairRemote.toArchivedQuotedPair(
    databaseIdentifier: String
): ArchivedInboxTileLocal? {
    val cursorNotNull = cursor
    // A blank cursor is rejected the same as null, so a whitespace-only cursor also makes the
    // result null.
    if (cursorNotNull.isNullOrBlank()) {
        if (BuildFlags.DEBUG) {
            val msg = "ArchivedQuotedPairRemote, cannot be mapped: Model: $this"
            TagLogger.logDebugTagged("[craftsmen]", msg)
        }
        return null
    }

    val id = pairId
    if (id.isNullOrBlank()) {
        if (BuildFlags.DEBUG) {
            val msg = "ArchivedQuotedPairRemote, cannot be mapped: Model: $this"
            TagLogger.logDebugTagged("[craftsmen]", msg)
        }
        return null
    }

    // updatedAt has no fallback, so this check alone decides whether a model without it is
    // dropped.
    val updatedAtIsValid = !updatedAt.isNullOrBlank()
    if (!updatedAtIsValid) {
        if (BuildFlags.DEBUG) {
            val msg = "ArchivedQuotedPairRemote, cannot be mapped: Model: $this"
            TagLogger.logDebugTagged("[craftsmen]", msg)
        }
        return null
    }

    val msgUrlIsValid = !messengerUrl.isNullOrBlank()
    if (!msgUrlIsValid) {
        if (BuildFlags.DEBUG) {
            val msg = "ArchivedQuotedPairRemote, cannot be mapped: Model: $this"
            TagLogger.logDebugTagged("[craftsmen]", msg)
        }
        return null
    }

    val emptyString = ""

    // Missing text fields become empty strings instead of null; for example, a null price is
    // stored as "".
    val styledConsumer = styledConsumerName ?: ""
    val consumerName = consumerName ?: ""
    val price = price ?: ""
    val status = status ?: ""
    val priceType = priceType ?: ""

    // messagePreview is read once here and reused below; only its color gets a default ("").
    val previewObj = messagePreview
    val previewColor = previewObj?.color ?: ""

    // Each link object gives both a url and a label, and a null link leaves both null.
    // unarchivePairUrl below is different: both of its parts fall back to empty strings.
    val enquiryUrl = enquiryDetailsUrl?.url
    val enquiryDetailsLabel = enquiryDetailsUrl?.label
    val insightsLinkUrl = insightsUrl?.url
    val insightsLabel = insightsUrl?.label

    // A missing unread flag is stored as false, so the tile counts as read.
    val isUnread = isUnread ?: false

    val markReadUrl = markConversationAsReadUrl?.url
    val markReadLabel = markConversationAsReadUrl?.label
    val markUnreadUrl = markConversationAsUnreadUrl?.url
    val markUnreadLabel = markConversationAsUnreadUrl?.label

    // All three preview fields are null when messagePreview itself is null.
    val previewReadAt = previewObj?.readAt
    val previewSenderType = previewObj?.senderType
    val previewText = previewObj?.text

    val serviceInfo = serviceInformation ?: ""
    val unarchiveUrl = unarchivePairUrl?.url ?: ""
    val unarchiveLabel = unarchivePairUrl?.label ?: emptyString
    val unreadCount = unreadCount ?: 0

    // databaseIdentifier is stored as the tile's id; the other fields keep their remote names.
    return ArchivedInboxTileLocal(
        id = databaseIdentifier,
        styledConsumerName = styledConsumer,
        consumerName = consumerName,
        cursor = cursor,
        price = price,
        statusText = status,
        priceType = priceType,
        messageColorString = previewColor,
        enquiryDetailsUrl = enquiryUrl,
        enquiryDetailsUrlLabel = enquiryDetailsLabel,
        insightsUrl = insightsLinkUrl,
        insightsUrlLabel = insightsLabel,
        isUnread = isUnread,
        markConversationAsReadUrl = markReadUrl,
        markConversationAsReadUrlLabel = markReadLabel,
        markConversationAsUnreadUrl = markUnreadUrl,
        markConversationAsUnreadUrlLabel = markUnreadLabel,
        messagePreviewReadAt = previewReadAt,
        messagePreviewSenderType = previewSenderType,
        messagePreviewText = previewText,
        messagePreviewCheckmarkType = messagePreviewCheckmarkType,
        messengerUrl = messengerUrl,
        pairId = pairId,
        serviceInformation = serviceInfo,
        unarchivePairUrl = unarchiveUrl,
        unarchivePairUrlLabel = unarchiveLabel,
        unreadCount = unreadCount,
        updatedAt = updatedAt
    )
}
