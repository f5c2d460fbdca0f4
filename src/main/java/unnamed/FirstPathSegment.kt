package unnamed

import android.net.Uri

/**
 * The first path segment of the link's url ("quotes" for https://host/quotes/123), or null when the
 * url has no path. The jobs handlers track external links by it.
 */
val AppLink<*>.firstPathSegment: String?
    get() = Uri.parse(url).pathSegments.firstOrNull()

/** [AppLink.firstPathSegment] as a call (InboxSelectionLink). */
fun firstPathSegment(appLink: AppLink<*>): String? = appLink.firstPathSegment
