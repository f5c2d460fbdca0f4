/*
 * Converts a remote inbox pair into a local customer inbox tile, or returns null when a required
 * field is missing. Four fields must be non-empty. The rest are copied across: optional texts
 * default to empty strings, link objects split into a url and a label, and nullable flags become
 * false. QuotedPairMapper exposes the same conversion for callers that want a plain function.
 */
package unnamed

fun QuotedPairRemote.mapRemoteToLocal(
    identifier: String
): CustomerInboxTileLocal? {
    // pairId, updatedAt, cursor and messengerUrl are required, and an empty string counts as
    // missing just as null does.
    if (
        this.pairId.isNullOrEmpty() ||
        this.updatedAt.isNullOrEmpty() ||
        this.cursor.isNullOrEmpty() ||
        this.messengerUrl.isNullOrEmpty()
    ) {
        // The log line is written only in debug builds and includes the whole remote object's
        // string form.
        BuildFlags.DEBUG.takeIf { it }?.also { TagLogger.log("[craftsmen]", "QuotedPairRemote: Cannot map remote to local: $this") }

        return null
    }

    // Archive, unarchive and read-state links stay nullable, while the enquiry details and
    // insights links fall back to empty strings; isUnread and isArchived are true only when the
    // remote value is exactly true, so null gives false.
    return CustomerInboxTileLocal(
        identifier = identifier,
        pairId = this.pairId,
        archivePairUrl = this.archivePairUrl?.url,
        archivePairCTA = this.archivePairUrl?.label,
        unArchivePairUrl = this.unArchivePairUrl?.url,
        unArchivePairCTA = this.unArchivePairUrl?.label,
        styledConsumerName = this.styledConsumerName.orEmpty(),
        consumerName = this.consumerName.orEmpty(),
        cursor = this.cursor,
        priceType = this.priceType.orEmpty(),
        price = this.price.orEmpty(),
        status = this.status.orEmpty(),
        formattedMessagePreview = this.messagePreview?.colorString.orEmpty(),
        enquiryDetailsUrl = this.enquiryDetailsUrl?.url.orEmpty(),
        enquiryDetailsCta = this.enquiryDetailsUrl?.label.orEmpty(),
        insightsUrl = this.insightsUrl?.url.orEmpty(),
        insightsCta = this.insightsUrl?.label.orEmpty(),
        isUnread = this.isUnread == true,
        isArchived = this.isArchived == true,
        markConversationAsReadUrl = this.markConversationAsReadUrl?.url,
        markConversationAsReadCTA = this.markConversationAsReadUrl?.label,
        markConversationAsUnreadUrl = this.markConversationAsUnreadUrl?.url,
        markConversationAsUnreadCTA = this.markConversationAsUnreadUrl?.label,
        previewCheckmarkType = this.previewCheckmarkType,
        previewTitle = this.messagePreview?.title,
        previewText = this.messagePreview?.text,
        senderType = this.messagePreview?.senderType,
        messengerUrl = this.messengerUrl,
        serviceInformation = this.serviceInformation,
        unreadCount = this.unreadCount,
        updatedAt = this.updatedAt
    )
}

/** The mapper above, for callers that name it through this object. */
object QuotedPairMapper {
    /**
     * JvmStatic lets Java call this as a static method on QuotedPairMapper.
     */
    @JvmStatic
    fun mapRemoteToLocal(remote: QuotedPairRemote, identifier: String): CustomerInboxTileLocal? =
        remote.mapRemoteToLocal(identifier)
}
