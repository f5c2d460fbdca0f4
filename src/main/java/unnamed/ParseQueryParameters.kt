package unnamed

/** [UrlUtils.parseQuery] under the name the app-link source check uses. */
fun parseQueryParameters(url: String?): MultiValueStringMap = UrlUtils.parseQuery(url)
