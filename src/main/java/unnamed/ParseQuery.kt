package unnamed

/** The query parameters of [url] (see UrlUtils.parseQuery); empty for a null or blank url. */
fun parseQuery(url: String?): MultiValueStringMap = UrlUtils.parseQuery(url)

/** The query parameters of this URL (see UrlUtils.parseQuery). */
@JvmName("parseQueryOf")
fun String.parseQuery(): MultiValueStringMap = UrlUtils.parseQuery(this)
