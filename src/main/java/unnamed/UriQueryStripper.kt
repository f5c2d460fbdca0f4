package unnamed

import android.net.Uri

// Keys an entry by its URL without the query string.
class UriQueryStripper : Fetcher<SearchEntry> {
    override fun map(data: SearchEntry, options: RequestOptions): String? {
        val uri = Uri.parse(data.title)
        // Any failure while rebuilding the URI returns null instead of throwing.
        return runCatching { uri.buildUpon().clearQuery().toString() }.getOrNull()
    }


}
