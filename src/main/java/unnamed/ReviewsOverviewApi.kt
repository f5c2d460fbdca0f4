package unnamed

import retrofit2.http.GET

/**
 * Suspending call that returns the reviews overview, so it must run inside a coroutine.
 */
interface ReviewsOverviewApi {

    @of1("Authorization: Bearer")
    @GET("craftsmen/sp/native/profile/reviews-overview")
    suspend fun getReviewsOverview(): ReviewOverviewResponse
}
