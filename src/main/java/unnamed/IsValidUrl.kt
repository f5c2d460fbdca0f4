package unnamed

import android.webkit.URLUtil

/** Whether [url] is a well-formed http(s) URL (checked before a web view URL is opened as an app link). */
fun isValidUrl(url: String): Boolean = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)
