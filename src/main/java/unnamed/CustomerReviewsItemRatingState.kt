package unnamed

import androidx.compose.ui.graphics.Color

data class CustomerReviewsItemRatingState(
    val rating: RatingTarget,
    val ratingMax: Int,
    val description: String?,
    val descriptionColor: Color?
)
