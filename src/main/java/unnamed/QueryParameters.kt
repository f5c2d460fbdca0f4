package unnamed

import android.net.Uri

/** The query parameters of a parsed link (see [parseQuery]), as the conversation actions read them. */
object QueryParameters {
    @JvmStatic
    fun of(uri: Uri): MultiValueStringMap = UrlUtils.parseQuery(uri.toString())
}
