/*
 * Retrofit endpoints for a conversation's review requests: one posts a new request with a body,
 * the other fetches the review request info.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Body

import retrofit2.http.Headers
import retrofit2.http.POST
interface ReviewRequestsApi {
  /**
   * The conversation id fills the {conversationPublicId} path segment, and both calls send the
   * fixed Authorization header shown.
   */
  @POST("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/review-requests")
  @Headers("Authorization: Bearer")
  suspend fun postReviewRequest(
    @Path("conversationPublicId") conversationId: String,
    @Body body: RequestReviewMessageBody,
  )

  @GET("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/review-requests-info")
  @Headers("Authorization: Bearer")
  suspend fun getReviewRequestsInfo(@Path("conversationPublicId") conversationId: String): ReviewRequestInfoResponse
}
