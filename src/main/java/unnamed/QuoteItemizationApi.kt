package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/** The craftsmen quote API of the itemization screen (QuoteItemizationRepository). */
internal interface QuoteItemizationApi {
    /** The quote of the pair [pairPublicId] (the itemization's incoming QuoteDataResponse); a non-2xx response makes the call throw. */
    @GET("craftsmen/sp/native/quotes/{pairPublicId}")
    @Headers("Authorization: Bearer")
    suspend fun fetchQuote(@Path("pairPublicId") pairPublicId: String): QuoteDataResponse

    /** Sends the itemized quote of the pair [pairPublicId] (QuoteItemizationPoster); the answer names the page to open next, if any. */
    @POST("craftsmen/sp/native/quotes/{pairPublicId}")
    @Headers("Authorization: Bearer")
    suspend fun postQuote(@Path("pairPublicId") pairPublicId: String, @Body body: QuoteItemizationBody): RedirectResponse

    /** Uploads a quote attachment of the pair [pairPublicId] (a multipart form, its part "file"); the answer holds its id. */
    @POST("craftsmen/sp/native/quotes/{pairPublicId}/attachments")
    @Headers("Authorization: Bearer")
    suspend fun uploadAttachment(@Path("pairPublicId") pairPublicId: String, @Body form: okhttp3.RequestBody): FileUploadResponse
}
