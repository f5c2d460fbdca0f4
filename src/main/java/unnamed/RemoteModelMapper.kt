package unnamed

/** The quoted inbox tile row that LoadItemsCoroutine / LoadBannerItemsCoroutine save, under the mapper's name. */
private typealias InboxQuotedEntity = QuotedInboxTileLocal

/**
 * The mapper's named form onto the tile row: the list key is the row id, the consumer name its
 * title, the service information its description, updatedAt its createdAt and the messenger url
 * its primary action. The mapper only calls it once all six required fields are non-empty.
 */
private fun InboxQuotedEntity(
    cardLabelVariant: String,
    pairId: String?,
    cursor: String?,
    consumerName: String?,
    serviceInformation: String?,
    updatedAt: String?,
    messengerUrl: String?,
    enquiryDetailsUrl: String?,
    enquiryDetailsLabel: String?,
    insightUrl: String?,
    insightUrlLabel: String?,
): QuotedInboxTileLocal = QuotedInboxTileLocal(
    id = cardLabelVariant,
    pairId = pairId.orEmpty(),
    cursor = cursor.orEmpty(),
    title = consumerName.orEmpty(),
    description = serviceInformation.orEmpty(),
    createdAt = updatedAt.orEmpty(),
    primaryActionUrl = messengerUrl.orEmpty(),
    insightsUrl = insightUrl,
    insightsUrlLabel = insightUrlLabel,
    enquiryDetailsUrl = enquiryDetailsUrl,
    enquiryDetailsUrlLabel = enquiryDetailsLabel,
)

internal object RemoteModelMapper {

    /**
     * Returns null for any incomplete remote model, so callers must drop nulls before storing
     * entities.
     */
    @JvmStatic
    fun mapToEntity(
        remoteModel: QuotedPairsWithoutInteractionRemote,
        databaseIdentifier: String,
    ): InboxQuotedEntity? {
        // All six fields must be non-null and non-empty. The enquiry-details and insights links
        // are optional, and their URL and label may map to null.
        val isValidRemoteModel = remoteModel.consumerName.isNullOrEmpty().not() &&
            remoteModel.cursor.isNullOrEmpty().not() &&
            remoteModel.messengerUrl.isNullOrEmpty().not() &&
            remoteModel.pairId.isNullOrEmpty().not() &&
            remoteModel.serviceInformation.isNullOrEmpty().not() &&
            remoteModel.updatedAt.isNullOrEmpty().not()

        return if (isValidRemoteModel) {
            InboxQuotedEntity(
                cardLabelVariant = databaseIdentifier,
                pairId = remoteModel.pairId,
                cursor = remoteModel.cursor,
                consumerName = remoteModel.consumerName,
                serviceInformation = remoteModel.serviceInformation,
                updatedAt = remoteModel.updatedAt,
                messengerUrl = remoteModel.messengerUrl,
                enquiryDetailsUrl = remoteModel.enquiryDetailsUrl?.url,
                enquiryDetailsLabel = remoteModel.enquiryDetailsUrl?.label,
                insightUrl = remoteModel.insightsUrl?.url,
                insightUrlLabel = remoteModel.insightsUrl?.label,
            )
        } else {
            // Rejected models are logged only in debug builds. In release builds they become null
            // silently.
            if (BuildFlags.DEBUG) {
                Log2.log(
                    "[craftsmen]",
                    "QuotedPairsWithoutInteractionRemote, cannot be mapped: Model: $remoteModel",
                )
            }

            null
        }
    }
}
