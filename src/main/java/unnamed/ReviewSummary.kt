package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The craftsman's ratings at a glance: the average, the count, and the count of each star value. */
data class ReviewSummary(
    val averageRating: Double,
    val ratingCount: Int,
    val fiveStarCount: Int,
    val fourStarCount: Int,
    val threeStarCount: Int,
    val twoStarCount: Int,
    val oneStarCount: Int,
)

/** The review overview response's summary; every field defaults to null. */
@Serializable
data class ReviewSummaryRemote(
    @SerialName("average_rating") val averageRating: Double? = null,
    @SerialName("rating_count") val ratingCount: Int? = null,
    @SerialName("five_star_count") val fiveStarCount: Int? = null,
    @SerialName("four_star_count") val fourStarCount: Int? = null,
    @SerialName("three_star_count") val threeStarCount: Int? = null,
    @SerialName("two_star_count") val twoStarCount: Int? = null,
    @SerialName("one_star_count") val oneStarCount: Int? = null,
)

/** The review overview: the ratings, their summary and how many reviews are still unverified. */
data class ReviewOverview(
    val ratings: List<Rating>,
    val summary: ReviewSummary,
    val unverifiedReviews: Int,
)

/** One review of the overview's list. */
typealias Review = Rating
