/*
 * Serializable response with a headline, text, placeholder and a flag for whether a review request
 * is possible. Every field is nullable and is null when it is absent from the input, and title
 * returns headline.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReviewRequestInfoResponse(

    @SerialName("headline")
    val headline: String? = null,

    @SerialName("text")
    val text: String? = null,

    @SerialName("placeholder")
    val placeholder: String? = null,

    @SerialName("is_review_request_possible")
    val isReviewRequestPossible: Boolean? = null
) {
    /** The headline under the name FetchDetailsSuspend reads. */
    val title: String? get() = headline
}
