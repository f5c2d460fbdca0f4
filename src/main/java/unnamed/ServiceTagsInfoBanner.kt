package unnamed

/**
 * Info-Banner mit optionaler Icon-URL, HTML-Text und optionaler Klick-URL.
 */
data class ServiceTagsInfoBanner(
    val iconUrl: String?,
    val labelHtml: String,
    val clickUrl: String?,
)
