package unnamed

import android.net.Uri

/** Query parameter lookups on a parsed app link URI (the messenger link's "messenger" conversation id). */
object UriUtils3 {
    /** The value of the query parameter [name], or null when the URI has none (or is opaque). */
    fun getQueryParameterValue(uri: Uri, name: String): String? =
        if (uri.isHierarchical) uri.getQueryParameter(name) else null
}
