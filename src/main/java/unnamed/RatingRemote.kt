/*
 * Serializable remote rating whose fields all default to null, so missing keys still decode; three
 * fields map snake_case JSON names.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RatingRemote(
    @SerialName("created_at") val createdAt: String? = null,
    val name: String? = null,
    val stars: Int? = null,
    val text: String? = null,
    @SerialName("review_answer") val reviewAnswerRemote: ReviewAnswerRemote? = null,
    @SerialName("answer_review_url") val answerReviewUrl: String? = null
)
