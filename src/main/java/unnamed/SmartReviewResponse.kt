/*
 * Decodes a smart review reply; since every field defaults to null, a payload missing any of the
 * three keys still decodes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.smartreviews.datasource.network.incoming.SmartReviewResponse")
internal data class SmartReviewResponse(
    val review: SmartReviewRemote? = null,
    @SerialName("review_answer") val reviewAnswer: ReviewAnswerRemote2? = null,
    @SerialName("answer_review_url") val url: String? = null,
)
