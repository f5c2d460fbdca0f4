/*
 * Retrofit declaration of a suspend GET on the native inbox path, with optional time cursors, an
 * optional page size and free-form filter pairs, decoded into InboxResponse.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface InboxArchivedApi {
    @Headers("Authorization: Bearer")
    @GET("/mover/sp/native/inbox")
    suspend fun fetchArchivedInbox(
        @Query("updated_before") updatedBefore: String?,
        @Query("updated_after") updatedAfter: String?,
        @Query("page_size") pageSize: Int?,
        @QueryMap filters: Map<String, String>,
    ): InboxResponse
}
