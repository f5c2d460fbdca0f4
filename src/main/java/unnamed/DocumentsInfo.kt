package unnamed

/**
 * The documents section of a profile: its documents and the url that opens them.
 */
data class DocumentsInfo(
    val documents: List<String>,
    val navigationUrl: String,
)
