/*
 * Describes one enquiry's details as decoded by kotlinx.serialization, mapping snake_case JSON
 * keys onto camelCase properties through @SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding succeeds when any key is absent. A
 * present key holding a value of the wrong type still fails.
 */
@Serializable
data class EnquiryDetailsResponse(
   @SerialName("amount_in_cent") val amountInCent: Int? = null,
   @SerialName("details") val details: List<DetailRemote>? = null,
   @SerialName("enquiry_item_group_details") val enquiryItemGroupDetails: EnquiryItemGroupDetails? = null,
   @SerialName("direct_pair_message") val directPairMessage: String? = null,
   @SerialName("distance") val distance: Int? = null,
   @SerialName("files") val files: List<FileRemote>? = null,
   @SerialName("first_name") val firstName: String? = null,
   @SerialName("is_direct_pair") val isDirectPair: Boolean? = null,
   @SerialName("last_name") val lastName: String? = null,
   @SerialName("location") val location: LocationRemote? = null,
   @SerialName("price_rule") val priceRule: String? = null,
   @SerialName("quote_type") val quoteType: String? = null,
   @SerialName("salutation") val salutation: String? = null,
   @SerialName("service_name") val serviceName: String? = null,
   @SerialName("insights_link") val insightsTextLink: TextLinkRemote? = null
)
