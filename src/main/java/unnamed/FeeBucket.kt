package unnamed

/**
 * Fee bucket Class
 */
data class FeeBucket(
    val title: String,
    val bucketRange: String,
    val isHighlighted: Boolean,
)
