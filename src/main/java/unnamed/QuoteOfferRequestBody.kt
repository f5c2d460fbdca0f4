/*
 * Serializable quote-offer request body whose fields are sent under snake_case JSON names.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * attachPriceList defaults to null, so it may be omitted, while price, message and files are
 * required.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.events.features.quote.datasources.remote.requestbody.QuoteOfferRequestBody")
data class QuoteOfferRequestBody(
    @SerialName("price_type")
    val quoteTypeId: String,
    @SerialName("price")
    val price: Int,
    @SerialName("attach_price_list")
    val attachPriceList: Boolean? = null,
    @SerialName("message")
    val message: String,
    @SerialName("files")
    val files: List<String>,
)
