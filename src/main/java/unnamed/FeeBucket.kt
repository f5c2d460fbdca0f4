package unnamed

/**
 * Fee bucket Class
 */
internal data class FeeBucket(
    val title: String,
    val bucketRange: String,
    val isHighlighted: Boolean,
)
