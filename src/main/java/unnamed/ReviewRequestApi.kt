package unnamed

import retrofit2.http.GET
import retrofit2.http.Body

import retrofit2.http.Headers
import retrofit2.http.POST
/**
 * Both calls use the same path and differ only in the request annotation and the body.
 */
interface ReviewRequestApi {
    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/profile/request-reviews")
    suspend fun getReviewRequests(): RequestReviewUrlResponse

    @Headers("Authorization: Bearer")
    @POST("craftsmen/sp/native/profile/request-reviews")
    suspend fun sendReviewRequest(@Body body: RequestReviewBody)
}

/** [ReviewRequestApi.sendReviewRequest] in the form the craftsmen API calls (kept outside the Retrofit interface). */
suspend fun ReviewRequestApi.requestReviews(body: RequestReviewBody) = sendReviewRequest(body)
