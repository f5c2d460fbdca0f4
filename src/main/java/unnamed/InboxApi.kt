/*
 * Retrofit declarations for the native inbox. They cover the chats of one product with optional
 * filters, a job list, and four POST calls that archive, unarchive, favour or unfavour jobs. Each
 * POST sends an UpdateRequest body. Every call sends an Authorization header whose literal value
 * is "Bearer".
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InboxApi {
    /**
     * The product code fills the path segment. Retrofit leaves out null query parameters, so
     * passing only status "open" yields just ?status=open.
     */
    @GET("portal/psp/inbox/native/chats/by-product/{productCode}")
    @Headers("Authorization: Bearer")
    suspend fun getChatsByProduct(
        @Path("productCode") productCode: String,
        @Query("consumer_name") consumerName: String? = null,
        @Query("status") status: String? = null,
        @Query("updated_before") updatedBefore: String? = null,
        @Query("updated_after") updatedAfter: String? = null,
        @Query("page_size") pageSize: Int? = null,
    ): ChatsResponse

    /** The jobs list (DocumentApiHelper's loadJobs): the inbox jobs path, null filters left out. */
    @GET("portal/psp/inbox/native/jobs")
    @Headers("Authorization: Bearer")
    suspend fun getJobs(
        @Query("name") name: String,
        @Query("label") label: String? = null,
        @Query("filter") filter: String? = null,
        @Query("archived") archived: Boolean? = null,
        @Query("status") status: String? = null,
        @Query("entry_index") entryIndex: Int? = null,
    ): JobsResponse

    /**
     * Because this path starts with a slash, Retrofit resolves it against the host root, dropping
     * any path in the base URL. The two GET paths above are relative and keep that path.
     */
    @POST("/portal/psp/inbox/native/jobs/archive")
    @Headers("Authorization: Bearer")
    suspend fun archiveJob(@Body request: UpdateRequest): ApiResponse<Void?>

    @POST("/portal/psp/inbox/native/jobs/unarchive")
    @Headers("Authorization: Bearer")
    suspend fun unarchiveJob(@Body request: UpdateRequest): ApiResponse<Void?>

    @POST("/portal/psp/inbox/native/jobs/favor")
    @Headers("Authorization: Bearer")
    suspend fun favorJob(@Body request: UpdateRequest): ApiResponse<Void?>

    @POST("/portal/psp/inbox/native/jobs/unfavor")
    @Headers("Authorization: Bearer")
    suspend fun unfavorJob(@Body request: UpdateRequest): ApiResponse<Void?>
}
