package unnamed

/**
 * Fetch outcome; mimeType may be null, and dataSource records the body's origin.
 */
data class SourceFetchResult(
    val source: ResponseBody2,
    val mimeType: String?,
    val dataSource: DataOrigin,
) : FetchOutcome
