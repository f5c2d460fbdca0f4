/*
 * Retrofit interface with suspend PATCH calls that archive or unarchive a quoted inbox pair. The
 * pair is identified by its public id in the path, and each call sends a static Authorization
 * header.
 */
package unnamed

import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Headers

interface PairArchiveApi {

    @Headers("Authorization: Bearer")
    @PATCH("craftsmen/sp/native/inbox/pairs/quoted/{pairPublicId}/unarchive")
    suspend fun unarchive(
        @Path("pairPublicId") pairPublicId: String
    )

    @Headers("Authorization: Bearer")
    @PATCH("craftsmen/sp/native/inbox/pairs/quoted/{pairPublicId}/archive")
    suspend fun archive(
        @Path("pairPublicId") pairPublicId: String
    )
}
