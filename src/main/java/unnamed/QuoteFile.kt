package unnamed

/**
 * One file attached to a quote (briefing image or PDF): the image id and job id the authenticated
 * image loads it by, and the key its list row is keyed by.
 */
data class QuoteFile(
    val imageId: String,
    val jobId: String,
    val key: String,
)
