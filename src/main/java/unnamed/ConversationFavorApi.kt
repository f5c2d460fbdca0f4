package unnamed

import retrofit2.http.Path

import retrofit2.http.Headers
/**
 * favor and unfavor differ only in the final path segment.
 */
interface ConversationFavorApi {

    @Sv2("/mover/native/sp/messenger/conversations/{pair_uuid}/unfavor")
    @Headers("Authorization: Bearer")
    suspend fun unfavor(@Path("pair_uuid") pairUUID: String)

    @Sv2("/mover/native/sp/messenger/conversations/{pair_uuid}/favor")
    @Headers("Authorization: Bearer")
    suspend fun favor(@Path("pair_uuid") pairUUID: String)
}
