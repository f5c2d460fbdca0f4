package unnamed

/**
 * Equality covers id and both URLs, so an equal id alone does not make two items equal.
 */
data class ImageItem(
    val id: String,
    val imageUrl: String,
    val thumbnailUrl: String
)
