package unnamed

data class CustomerReviewsItemRatingState(
    val rating: RatingTarget,
    val ratingMax: Int,
    val description: String?,
    val descriptionColor: Color?
)
