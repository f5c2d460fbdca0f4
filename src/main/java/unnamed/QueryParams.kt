package unnamed

import android.net.Uri

/** The query parameters of a parsed link (see [parseQuery]), as the conversation actions view model reads them. */
object QueryParams {
    @JvmStatic
    fun parse(uri: Uri): MultiValueStringMap = UrlUtils.parseQuery(uri.toString())
}
