/*
 * Holds one quoted pair decoded from JSON with kotlinx.serialization. Each snake_case key maps to
 * the camelCase property beside it, and every field defaults to null, so a key missing from the
 * payload still decodes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class QuotedPairsWithoutInteractionRemote(
    @SerialName("consumer_name")
    val consumerName: String? = null,
    @SerialName("cursor")
    val cursor: String? = null,
    @SerialName("enquiry_details_url")
    val enquiryDetailsUrl: NavigationUrl? = null,
    @SerialName("insights_url")
    val insightsUrl: NavigationUrl? = null,
    @SerialName("messenger_url")
    val messengerUrl: String? = null,
    @SerialName("pair_id")
    val pairId: String? = null,
    @SerialName("service_information")
    val serviceInformation: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
)
