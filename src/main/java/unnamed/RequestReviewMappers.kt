/*
 * Maps a review-link response to a ReviewLinkResult, turning a null link into an empty string and
 * warning in debug builds when the link is null or empty.
 */
package unnamed

object RequestReviewMappers {
    @JvmStatic
    fun ensureLoaded() {
        ReviewModule.instance
    }

    @JvmStatic
    fun toDomain(response: RequestReviewUrlResponse): ReviewLinkResult {
        val reviewLink = response.reviewLink
        if (reviewLink.isNullOrEmpty() && BuildFlags.DEBUG) {
            Log2.logWarning("[craftsmen]RequestReviewUrlResponse with null or empty link")
        }
        return ReviewLinkResult(reviewLink = reviewLink ?: "")
    }
}
