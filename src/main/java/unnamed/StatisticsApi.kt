/*
 * Declares a Retrofit GET endpoint that fetches statistics and sends a fixed Authorization header.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers

internal interface StatisticsApi {
    @Headers("Authorization: Bearer")
    @GET("/mover/sp/native/statistics")
    suspend fun fetchStatistics(): StatisticsResponse
}
