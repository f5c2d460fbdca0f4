/*
 * Retrofit call for one cursor-paged page of quoted inbox pairs without interaction; the
 * suppression lets this interface expose less visible types.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface PairsInboxApi {

    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/inbox/pairs/quoted/without-interaction")
    suspend fun fetchPairsPage(
        @Query("page_size") pageSize: Int?,
        @Query("after") afterCursor: String?,
        @Query("before") beforeCursor: String?
    ): InboxQuotedResponse
}
