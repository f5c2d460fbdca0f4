/*
 * Holds one rating overview entry: a percentage with an optional label and link.
 */
package unnamed

data class CustomerReviewsRatingOverviewItem(
    val percentage: Int,
    val label: String?,
    val url: String?,
)
