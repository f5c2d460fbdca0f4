/*
 * Declares the Retrofit endpoints that return badge counts as BadgeCountRemote, once for the whole
 * inbox and once for a single product.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface StatisticsApi2 {

    @GET("portal/psp/inbox/native/statistics")
    @Headers("Authorization: Bearer")
    suspend fun getStatistics(): BadgeCountRemote

    /**
     * Retrofit puts productCode into the path in place of {productCode} and URL-encodes it.
     */
    @GET("portal/psp/inbox/native/statistics/by-product/{productCode}")
    @Headers("Authorization: Bearer")
    suspend fun getStatisticsByProduct(@Path("productCode") productCode: String): BadgeCountRemote
}
