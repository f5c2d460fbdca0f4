/*
 * Serializable body holding one required string under the key request_review_message.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.reviewrequest.datasource.network.outgoing.RequestReviewMessageBody")
data class RequestReviewMessageBody(
    @SerialName("request_review_message")
    val requestReviewMessage: String
)
