/*
 * Defines a Retrofit GET of quotable inbox pairs with optional page_size, after and before query
 * values. Retrofit leaves out any that are null. The first method also appends already-encoded
 * extra query pairs from queryMap.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface QuotablePairsApi {
    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/inbox/pairs/quotable")
    suspend fun fetchQuotablePairsWithQueryMap(
        @Query("page_size") pageSize: Int?,
        @Query("after") after: String?,
        @Query("before") before: String?,
        @QueryMap(
            encoded = true
        ) queryMap: MutableMap<String, String>
    ): InboxRequestsResponse

    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/inbox/pairs/quotable")
    suspend fun fetchQuotablePairs(
        @Query("page_size") pageSize: Int?,
        @Query("after") after: String?,
        @Query("before") before: String?
    ): InboxRequestsResponse
}
