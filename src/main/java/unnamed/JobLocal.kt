/*
 * Holds one job as a flat immutable record: the enquiry, an optional quote, the customer's name
 * and location, service labels, state strings and detail URLs.
 */
package unnamed

/**
 * Only enquiryId, preciseUpdatedAt, its millisecond form, productCode and the four flags are
 * non-null; timestamps are strings, apart from preciseUpdatedAtMillis.
 */
data class JobLocal (

    val enquiryId: String,

    val quoteId: String?,

    val archived: Boolean,

    val city: String?,

    val createdAt: String?,

    val distanceInKm: Double?,

    val expiresAt: String?,

    val favored: Boolean,

    val firstName: String?,

    val jobDetailUrl: String?,

    val jobGlobalState: String?,

    val jobPhase: String?,

    val lastName: String?,

    val latestMessageAt: String?,

    val pairOrigin: String?,

    val pairQuotableUntil: String?,

    val postcode: String?,

    val preciseUpdatedAt: String,

    val preciseUpdatedAtMillis: Long,

    val productCode: String,

    val quoteDetailsUrl: String?,

    val quoteInsightsUrl: String?,

    val readOnly: Boolean,

    val salutation: String?,

    val serviceKey: String?,

    val serviceSubtitle: String?,

    val serviceTitle: String?,

    val unread: Boolean,

    val updatedAt: String?
)
