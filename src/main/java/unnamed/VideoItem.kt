package unnamed

/**
 * Single video item.
 */
data class VideoItem(
    val id: String,
    val thumbnailUrl: String,
    val videoUrl: String
)
