package unnamed

/** The query parameters of this URL by name ([UrlUtils.parseQuery]; the last value of a repeated key). */
val String.queryParameters: Map<String, String>
    get() = UrlUtils.parseQuery(this)
