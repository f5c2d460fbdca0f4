/*
 * Holds a rating summary: the scale maximum, the average, an optional count and the per-rating
 * details. The companion invoke builds the same object from rating-prefixed argument names.
 */
package unnamed

public data class CustomerReviewsRatingOverview(
    val max: Int,
    val average: Double,
    val amount: Int?,
    val details: List<CustomerReviewsRatingOverviewItem>,
) {
    public companion object {
        /** The form the review mapper builds it in, with the remote's rating_* names. */
        public operator fun invoke(
            ratingMax: Int,
            ratingAverage: Double,
            ratingAmount: Int?,
            ratingNumbers: List<CustomerReviewsRatingOverviewItem>,
        ): CustomerReviewsRatingOverview = CustomerReviewsRatingOverview(
            max = ratingMax,
            average = ratingAverage,
            amount = ratingAmount,
            details = ratingNumbers,
        )
    }
}
