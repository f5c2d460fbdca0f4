/*
 * Retrofit interface with two suspend PATCH calls that mark a messenger conversation as hired or
 * not hired by its public id; neither sends a body nor returns a value.
 */
package unnamed

import retrofit2.http.Path

import retrofit2.http.Headers
import retrofit2.http.PATCH
interface ConversationHiringApi {

    @PATCH("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/mark-not-hired")
    @Headers("Authorization: Bearer")
    suspend fun markAsNotHired(@Path("conversationPublicId") conversationPublicId: String)

    @PATCH("/lessons/sp/native/v2/messenger/conversations/{conversationPublicId}/mark-hired")
    @Headers("Authorization: Bearer")
    suspend fun markAsHired(@Path("conversationPublicId") conversationPublicId: String)
}
