package unnamed

/**
 * A smart review as the answer screen shows it: the rating, the text, who wrote it and when
 * (the date text is empty when unknown).
 */
data class DetailsModel(
    val rating: Int,
    val reviewText: String,
    val reviewerName: String,
    val consumerFirstName: String,
    val consumerLastName: String,
    val createdAt: String,
)
