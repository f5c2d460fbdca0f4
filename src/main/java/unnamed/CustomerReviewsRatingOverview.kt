package unnamed

/**
 * Only amount is nullable; details is a list that may be empty.
 */
public data class CustomerReviewsRatingOverview(
    val max: Int,
    val average: Double,
    val amount: Int?,
    val details: List<CustomerReviewsRatingOverviewItem>,
)
