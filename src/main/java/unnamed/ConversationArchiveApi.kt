/*
 * Retrofit suspend calls that archive or unarchive one conversation, chosen by its pair UUID in
 * the URL path. Each is a bodiless POST whose response body is discarded.
 */
package unnamed

import retrofit2.http.Path

import retrofit2.http.Headers
import retrofit2.http.POST
interface ConversationArchiveApi {

    /**
     * Unarchive a conversation
     */
    @POST("/mover/native/sp/messenger/conversations/{pair_uuid}/unarchive")
    @Headers("Authorization: Bearer")
    suspend fun unarchiveConversation(@Path("pair_uuid") pairUuid: String)

    /**
     * Archive a conversation
     */
    @POST("/mover/native/sp/messenger/conversations/{pair_uuid}/archive")
    @Headers("Authorization: Bearer")
    suspend fun archiveConversation(@Path("pair_uuid") pairUuid: String)

}
