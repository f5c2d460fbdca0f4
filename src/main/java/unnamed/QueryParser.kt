package unnamed

/** The query parameters of a link URL, under the name the lessons and services links read them by (see [parseQuery]). */
object QueryParser {
    @JvmStatic
    fun parseQuery(url: String?): MultiValueStringMap = UrlUtils.parseQuery(url)
}
