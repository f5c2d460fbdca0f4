package unnamed

import android.net.Uri

/**
 * Whether a web fragment's URL argument is a path without scheme (such as "/profile/edit"), which the
 * WebView can't load as it is and [rewriteUrl] prefixes with the web base URL.
 */
fun requiresUrlRewrite(url: String): Boolean = url.isNotBlank() && Uri.parse(url).scheme == null

/** [url] under the web base URL ([PortalUrls.baseUrl], which ends with a slash). */
fun rewriteUrl(url: String): String = PortalUrls.baseUrl() + url.trim().removePrefix("/")
