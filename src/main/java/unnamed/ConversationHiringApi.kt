package unnamed

import retrofit2.http.Path

/**
 * The two endpoints differ only in the final path segment. Neither call returns a value.
 */
interface ConversationHiringApi {

    @Rv2("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/mark-not-hired")
    @of1("Authorization: Bearer")
    suspend fun markAsNotHired(@Path("conversationPublicId") conversationPublicId: String)

    @Rv2("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/mark-hired")
    @of1("Authorization: Bearer")
    suspend fun markAsHired(@Path("conversationPublicId") conversationPublicId: String)
}
