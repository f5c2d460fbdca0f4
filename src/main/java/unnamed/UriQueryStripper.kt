package unnamed

import android.net.Uri
import coil3.Uri as SearchEntry

// Keys an entry by its URL without the query string.
class UriQueryStripper : Fetcher<SearchEntry> {
    override fun map(data: SearchEntry, options: RequestOptions): String? {
        val uri = Uri.parse(data.toString())
        // Any failure while rebuilding the URI returns null instead of throwing.
        return runCatching { uri.buildUpon().clearQuery().toString() }.getOrNull()
    }


}
