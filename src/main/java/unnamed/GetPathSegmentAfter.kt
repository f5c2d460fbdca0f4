package unnamed

import android.net.Uri

/** The path segment that follows the first [segment] of this uri; null when there is none. */
fun Uri.getPathSegmentAfter(segment: String): String? {
    val segments = pathSegments
    val index = segments.indexOf(segment)
    return if (index >= 0) segments.getOrNull(index + 1) else null
}
