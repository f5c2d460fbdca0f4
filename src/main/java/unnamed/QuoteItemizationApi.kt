package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/** The craftsmen quote API of the itemization screen (QuoteItemizationRepository). */
internal interface QuoteItemizationApi {
    /** The quote of the pair [pairPublicId]; a non-2xx response makes the call throw. */
    @GET("craftsmen/sp/native/quotes/{pairPublicId}")
    @Headers("Authorization: Bearer")
    suspend fun fetchQuote(@Path("pairPublicId") pairPublicId: String): QuoteDataRemote
}
