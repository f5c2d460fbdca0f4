package unnamed

import android.net.Uri

/**
 * The link without its "plink" path segment (the marker of a plugin link), e.g.
 * https://host/plink/jobs/1 -> https://host/jobs/1; other segments, the query and the fragment stay.
 */
fun Uri.stripPlinkSegment(): Uri {
    val segments = pathSegments
    if (!segments.contains("plink")) return this
    val path = segments.filter { it != "plink" }.joinToString(separator = "/", prefix = "/")
    return buildUpon().path(path).build()
}
