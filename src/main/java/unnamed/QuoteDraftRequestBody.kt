/*
 * Request body for a quote draft, serialized with kotlinx.serialization under the JSON keys in
 * SerialName; every field except attachments may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuoteDraftRequestBody(
    @SerialName("message")
    val textBodyDraft: String?,

    @SerialName("price")
    val priceAmountDraft: Int?,

    @SerialName("price_type")
    val quoteTypeId: String?,

    @SerialName("attach_price_list")
    val attachPriceList: Boolean?,

    @SerialName("attachments")
    val attachments: List<QuoteDraftAttachmentRequestBody>
) {
    companion object
}
