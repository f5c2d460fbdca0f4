/*
 * Declares Retrofit suspend POST calls that favour or unfavour the conversation named by pair_uuid
 * in the path; each call sends a fixed Authorization header.
 */
package unnamed

import retrofit2.http.Path

import retrofit2.http.Headers
import retrofit2.http.POST
interface ConversationFavorApi {

    @POST("/mover/native/sp/messenger/conversations/{pair_uuid}/unfavor")
    @Headers("Authorization: Bearer")
    suspend fun unfavor(@Path("pair_uuid") pairUUID: String)

    @POST("/mover/native/sp/messenger/conversations/{pair_uuid}/favor")
    @Headers("Authorization: Bearer")
    suspend fun favor(@Path("pair_uuid") pairUUID: String)
}
