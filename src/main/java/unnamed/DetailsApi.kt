package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/** The smart review's details: the review, its answer and the answer link. */
internal interface DetailsApi {
    @GET("craftsmen/sp/native/profile/review/{reviewPublicId}")
    @Headers("Authorization: Bearer")
    suspend fun getDetails(@Path("reviewPublicId") reviewPublicId: String): SmartReviewResponse
}
