/*
 * Converts a JobRemote into a JobLocal by copying fields one to one. Missing archived, favored,
 * readOnly and unread flags become false. A missing enquiryId, preciseUpdatedAt or productCode
 * throws IllegalArgumentException.
 */
package unnamed

/**
 * preciseUpdatedAtMillis is parsed from the same preciseUpdatedAt string, so an unparseable value
 * throws here. The enquiryDetailUrl field is stored as quoteDetailsUrl.
 */
fun JobRemote.toDomainModel(): JobLocal = JobLocal(
    enquiryId = requireNotNull(enquiryId),
    quoteId = quoteId,
    archived = archived ?: false,
    city = city,
    createdAt = createdAt,
    distanceInKm = distanceInKm,
    expiresAt = expiresAt,
    favored = favored ?: false,
    firstName = firstName,
    jobDetailUrl = jobDetailUrl,
    jobGlobalState = jobGlobalState,
    jobPhase = jobPhase,
    lastName = lastName,
    latestMessageAt = latestMessageAt,
    pairOrigin = pairOrigin,
    pairQuotableUntil = pairQuotableUntil,
    postcode = postcode,
    preciseUpdatedAt = requireNotNull(preciseUpdatedAt),
    preciseUpdatedAtMillis = requireNotNull(parseInstantOrNull(requireNotNull(preciseUpdatedAt))).toEpochMilli(),
    productCode = requireNotNull(productCode),
    quoteDetailsUrl = enquiryDetailUrl,
    quoteInsightsUrl = quoteInsightsUrl,
    readOnly = readOnly ?: false,
    salutation = salutation,
    serviceKey = serviceKey,
    serviceSubtitle = serviceSubtitle,
    serviceTitle = serviceTitle,
    unread = unread ?: false,
    updatedAt = updatedAt
)
