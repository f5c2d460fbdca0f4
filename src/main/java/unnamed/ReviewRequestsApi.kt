package unnamed

import retrofit2.http.GET
import retrofit2.http.Path

interface ReviewRequestsApi {
  /**
   * Both calls fill the conversationPublicId placeholder from conversationId.
   */
  @Sv2("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/review-requests")
  @of1("Authorization: Bearer")
  suspend fun postReviewRequest(
    @Path("conversationPublicId") conversationId: String,
    @pz body: RequestReviewMessageBody,
  )

  @GET("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/review-requests-info")
  @of1("Authorization: Bearer")
  suspend fun getReviewRequestsInfo(@Path("conversationPublicId") conversationId: String): ReviewRequestInfoResponse
}
