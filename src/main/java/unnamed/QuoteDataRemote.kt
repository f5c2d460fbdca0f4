/*
 * Describes one quote enquiry as it is read from or written to JSON with kotlinx.serialization,
 * carrying consumer, location, expiry and quota values plus nested details, templates, location
 * data, price list and quote types.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "de.talrato.profis.partner.plugin.events.features.quote.datasources.remote.remotemodel.QuoteDataRemote")
data class QuoteDataRemote(
    @SerialName(value = "is_consumer_pair")
    val isConsumerPair: Boolean? = null,
    @SerialName(value = "consumer_salutation")
    val consumerSalutation: String? = null,
    @SerialName(value = "consumer_first_name")
    val consumerFirstName: String? = null,
    @SerialName(value = "consumer_last_name")
    val consumerLastName: String? = null,
    @SerialName(value = "requested_service")
    val requestedService: String? = null,
    @SerialName(value = "location_name")
    val locationName: String? = null,
    val postcode: String? = null,
    @SerialName(value = "distance_in_meters")
    val distanceInMeters: Int? = null,
    @SerialName(value = "enquiry_expires_at")
    val enquiryExpiresAt: String? = null,
    @SerialName(value = "reservation_expires_at")
    val reservationExpiresAt: String? = null,
    @SerialName(value = "reservation_is_extended")
    val reservationIsExtended: Boolean? = null,
    @SerialName(value = "submitted_quotes")
    val submittedQuotes: Int? = null,
    @SerialName(value = "max_quotes")
    val maxQuotes: Int? = null,
    @SerialName(value = "enquiry_details")
    val enquiryDetails: List<EnquiryDetailRemote>? = null,
    val templates: List<QuoteTemplateRemote>? = null,
    @SerialName(value = "location_data")
    val locationData: LocationDataRemote? = null,
    @SerialName(value = "price_list")
    val priceList: PriceListRemoteModel? = null,
    @SerialName(value = "hide_reject_pair_overlay")
    val showRejectDialog: Boolean? = null,
    @SerialName(value = "hide_quote_reservation_overlay")
    val showExitDialog: Boolean? = null,
    @SerialName(value = "quote_types")
    val quoteTypes: List<QuoteTypeRemote>? = null,
)
