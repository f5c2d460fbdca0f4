/*
 * Retrofit call that GETs the profile reviews overview with a fixed "Authorization: Bearer"
 * header.
 */
package unnamed

import retrofit2.http.GET

import retrofit2.http.Headers
interface ReviewsOverviewApi {

    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/profile/reviews-overview")
    suspend fun getReviewsOverview(): ReviewOverviewResponse
}
