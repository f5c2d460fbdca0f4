/*
 * Retrofit interface that fetches one pair's insights by its UUID and sends a bare Bearer
 * Authorization header.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface MoverInsightsApi {
    @GET("/mover/sp/native/pairs/{pair_uuid}/insights")
    @Headers("Authorization: Bearer")
    suspend fun getInsights(
        @Path(value = "pair_uuid") pairUuid: String,
    ): PairInsightsResponse
}
