package unnamed

/**
 * A clickable file link: the address it opens ([url], parsed as a Uri) and the name shown / handed on
 * with it, as [UrlItemClickHandler] reads them.
 */
data class UrlItem(
    val url: String,
    val name: String,
)
