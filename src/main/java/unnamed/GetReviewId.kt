package unnamed

import android.net.Uri

/**
 * The review id of a "create_review_answer" app link: the path segment that follows
 * "create_review_answer"; null when the link has none.
 */
fun String.getReviewId(): String? {
    val segments = Uri.parse(this).pathSegments
    val index = segments.indexOf("create_review_answer")
    if (index < 0) return null
    return segments.getOrNull(index + 1)?.takeIf { it.isNotBlank() }
}
