package unnamed

import android.net.Uri

/** This url with the query parameter [name]=[value] added; null when the url can't be parsed. */
fun String.withQueryParameter(name: String, value: String): String? =
    runCatching {
        Uri.parse(this).buildUpon().appendQueryParameter(name, value).build().toString()
    }.getOrNull()
