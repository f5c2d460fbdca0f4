package unnamed

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface MessengerApi3 {
    /**
     * Both calls POST without a body; the id fills the path segment.
     */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/mark-not-hired")
    suspend fun markAsNotHired(@Path("conversationPublicId") conversationPublicId: String)

    /**
     * The fixed header value holds only the Bearer scheme.
     */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/messenger/conversations/{conversationPublicId}/mark-hired")
    suspend fun markAsHired(@Path("conversationPublicId") conversationPublicId: String)
}
