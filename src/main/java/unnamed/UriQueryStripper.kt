package unnamed

import android.net.Uri
import coil3.Uri as SearchEntry
import coil3.key.Keyer
import coil3.request.Options

// Keys an entry by its URL without the query string.
class UriQueryStripper : Keyer<SearchEntry> {
    override fun key(data: SearchEntry, options: Options): String? {
        val uri = Uri.parse(data.toString())
        // Any failure while rebuilding the URI returns null instead of throwing.
        return runCatching { uri.buildUpon().clearQuery().toString() }.getOrNull()
    }


}
