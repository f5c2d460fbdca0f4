/*
 * Serializable network model of a review overview; every field defaults to null, so a payload
 * missing any key still decodes, and two fields map to snake-case keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.reviewoverview.datasource.network.model.ReviewOverviewResponse")
data class ReviewOverviewResponse(
    @SerialName("banner")
    val bannerInfo: BannerRemote? = null,
    val ratings: List<RatingRemote>? = null,
    val summary: ReviewSummaryRemote? = null,
    @SerialName("unverified_reviews")
    val unverifiedReviews: Int? = null
)
