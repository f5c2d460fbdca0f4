package unnamed

/** The query parameters of [url] under the name the events navigation reads them by (see [parseQuery]). */
fun queryParametersOf(url: String?): MultiValueStringMap = parseQuery(url)
