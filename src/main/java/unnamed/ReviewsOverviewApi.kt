package unnamed

/**
 * Suspending call that returns the reviews overview, so it must run inside a coroutine.
 */
interface ReviewsOverviewApi {

    @of1("Authorization: Bearer")
    @A81("craftsmen/sp/native/profile/reviews-overview")
    suspend fun getReviewsOverview(): ReviewOverviewResponse
}
