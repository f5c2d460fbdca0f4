/*
 * Declares two suspend calls on the same quoted-pairs inbox path, paged by page size and
 * after/before cursors, each returning an ArchiveConfigResponse; the first also takes an extra
 * query map.
 */
package unnamed

// Retrofit's QueryMap under this API's name.
import retrofit2.http.QueryMap as QueryMapParam

interface PairsApi {

    @GetRequest("craftsmen/sp/native/inbox/pairs/quoted")
    @Headers2("Authorization: Bearer")
    suspend fun fetchPairsPageWithQuery(
        @QueryParam("page_size") pageSize: Int?,
        @QueryParam("after") afterCursor: String?,
        @QueryParam("before") beforeCursor: String?,
        @QueryMapParam(encoded = true) queryMap: Map<String, String>
    ): ArchiveConfigResponse

    @GetRequest("craftsmen/sp/native/inbox/pairs/quoted")
    @Headers2("Authorization: Bearer")
    suspend fun fetchPairsPage(
        @QueryParam("page_size") pageSize: Int?,
        @QueryParam("after") afterCursor: String?,
        @QueryParam("before") beforeCursor: String?
    ):  ArchiveConfigResponse
}
