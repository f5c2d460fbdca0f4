package unnamed

import kotlinx.serialization.Serializable

/**
 * One bar of the rating distribution (`rating_numbers`): its position, the share of reviews in
 * percent, its label and the link to those reviews. Every field defaults to null.
 */
@Serializable
data class CustomerReviewsRatingNumberRemote(
    val order: Int? = null,
    val percentage: Double? = null,
    val label: String? = null,
    val url: String? = null,
)
