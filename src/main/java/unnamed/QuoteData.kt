/*
 * Holds one immutable value of the enquiry's customer, service, location, expiry times, quote
 * counts, details, map shape, price list, templates, quote types and dialog flags. Nullable fields
 * may be absent.
 */
package unnamed

import java.time.Instant

internal data class QuoteData(
    val isConsumerPair: Boolean,
    val salutation: String,
    val firstName: String,
    val lastName: String,
    val requestedService: String,
    val locationLabel: String,
    val distanceInMeters: Int?,
    val enquiryExpiresAt: Instant?,
    val reservationExpiresAt: Instant?,
    val reservationIsExtended: Boolean?,
    val submittedQuotes: Int,
    val maxQuotes: Int,
    val enquiryDetails: ArrayList<EnquiryDetail>,
    val postcode: String?,
    val geoShape: QuoteMapData?,
    val priceList: PriceList?,
    val templates: List<QuoteTemplate>,
    val quoteTypes: List<QuoteType>,
    val showRejectDialog: Boolean,
    val showExitDialog: Boolean,
)
