/*
 * The request body for a review answer, whose text is serialized under the JSON key message.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.createreviewanswer.datasource.network.outgoing.ReviewAnswerBody")
data class ReviewAnswerBody(
    @SerialName("message")
    val reviewAnswer: String,
)
