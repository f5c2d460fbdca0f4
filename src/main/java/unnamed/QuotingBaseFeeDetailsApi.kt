package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

/** The quoting base fee details (CraftsmenRequestFetcher): [endpoint] is the details' URL or path. */
interface QuotingBaseFeeDetailsApi {
    @GET
    @Headers("Authorization: Bearer")
    suspend fun getBaseFeeDetails(@Url endpoint: String): QuotingBaseFeeDetailsResponse
}
