/*
 * Immutable display state for a rating: the rating value, its maximum, and an optional description
 * with an optional color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class CustomerReviewsItemRatingState(
    val rating: RatingTarget,
    val ratingMax: Int,
    val description: String?,
    val descriptionColor: Color?
) {
    /**
     * The invoke operator only renames its arguments and passes all four values unchanged to the
     * primary constructor.
     */
    companion object {
        /** The form the review mapper builds it in, with the remote's rating_description names. */
        operator fun invoke(
            rating: RatingTarget,
            ratingMax: Int,
            ratingDescription: String?,
            ratingDescriptionColor: Color?,
        ): CustomerReviewsItemRatingState = CustomerReviewsItemRatingState(
            rating = rating,
            ratingMax = ratingMax,
            description = ratingDescription,
            descriptionColor = ratingDescriptionColor,
        )
    }
}
