package unnamed

import retrofit2.http.GET

/**
 * Both calls use the same path and differ only in the request annotation and the body.
 */
interface ReviewRequestApi {
    @of1("Authorization: Bearer")
    @GET("craftsmen/sp/native/profile/request-reviews")
    suspend fun getReviewRequests(): RequestReviewUrlResponse

    @of1("Authorization: Bearer")
    @Sv2("craftsmen/sp/native/profile/request-reviews")
    suspend fun sendReviewRequest(@pz body: RequestReviewBody)
}

/** [ReviewRequestApi.sendReviewRequest] in the form the craftsmen API calls (kept outside the Retrofit interface). */
suspend fun ReviewRequestApi.requestReviews(body: RequestReviewBody) = sendReviewRequest(body)
