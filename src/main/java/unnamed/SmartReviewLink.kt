/*
 * Pairs smart-review details and an optional review source with a URL.
 */
package unnamed

class SmartReviewLink(
    val smartReviewDetails: DetailsModel,
    val reviewSource: ReviewAnswer?,
    val url: String
)
