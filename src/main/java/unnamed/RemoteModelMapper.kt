package unnamed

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
