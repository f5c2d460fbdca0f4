package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/** The mover enquiry request details call (EnquiryRequestDetailsRepository), built like [MoverInsightsApi]. */
interface EnquiryRequestDetailsApi {
    /**
     * pairUuid fills the {pair_uuid} segment; Retrofit URL-encodes it. The response's `data` is the
     * screen's server-driven layout.
     */
    @GET("/mover/sp/native/pairs/{pair_uuid}/details")
    @Headers("Authorization: Bearer")
    suspend fun fetchDetails(
        @Path(value = "pair_uuid") pairUuid: String,
    ): EnquiryRequestDetailsResponse
}
