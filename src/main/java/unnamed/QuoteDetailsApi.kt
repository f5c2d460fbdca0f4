/*
 * Retrofit API that fetches a quote's details by its public id, sending an Authorization header.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface QuoteDetailsApi {
    @GET("craftsmen/sp/native/quotes/{quotePublicId}/details")
    @Headers("Authorization: Bearer")
    suspend fun getQuoteDetails(@Path("quotePublicId") quotePublicId: String): QuotingDetailsResponse
}
