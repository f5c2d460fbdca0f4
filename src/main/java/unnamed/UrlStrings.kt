package unnamed

import android.net.Uri

/** The compose video player's url handling. */
object UrlStrings {
    /** [url] parsed as a uri (as the gallery's video holder builds its item: `Uri.parse(uri.toString())`). */
    fun normalize(url: String): Uri = Uri.parse(url)
}
