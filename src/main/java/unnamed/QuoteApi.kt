/*
 * Declares the Retrofit endpoints for a quote identified by its pair public id: reading the quote,
 * its draft, status and reservation, saving drafts, submitting or rejecting it, hiding dialogs and
 * setting favorite status. Each suspend function makes one HTTP call. Functions with a return type
 * deserialize the response body into that remote model, and the others return once the call
 * succeeds. The id argument fills the {pairPublicId} path segment in every call.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface QuoteApi {

    /**
     * Every endpoint sends this same fixed Authorization header, which Retrofit adds exactly as
     * written.
     */
    @Headers("Authorization: Bearer")
    @GET("/events/sp/native/v1/quote/{pairPublicId}")
    suspend fun getQuote(
        @Path("pairPublicId") pairId: String
    ): QuoteDataRemote

    @Headers("Authorization: Bearer")
    @GET("/events/sp/native/v1/quote/{pairPublicId}/draft")
    suspend fun getDraft(
        @Path("pairPublicId") pairId: String
    ): QuoteDraftRemote

    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/quote/{pairPublicId}/draft")
    suspend fun saveDraft(
        @Path("pairPublicId") pairId: String,
        @Body draftRequestBody: QuoteDraftRequestBody
    )

    /**
     * Two overloads share this POST endpoint, and the type of the body argument decides what gets
     * serialized.
     */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/quote/{pairPublicId}")
    suspend fun submitQuote(
        @Path("pairPublicId") pairId: String,
        @Body quoteRequestBody: QuoteOfferRequestBody
    )

    /** The same endpoint with a one-flag body (SendPayloadLambda). */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/quote/{pairPublicId}")
    suspend fun submitQuote(
        @Path("pairPublicId") pairId: String,
        @Body payload: FlagPayload
    )

    /**
     * The rfqId parameter binds to the same pairPublicId segment as pairId does elsewhere.
     */
    @Headers("Authorization: Bearer")
    @PATCH("/events/sp/native/v1/quote/{pairPublicId}/reservation")
    suspend fun reserveQuote(
        @Path("pairPublicId") rfqId: String
    ): QuoteReservationRemote

    @Headers("Authorization: Bearer")
    @GET("/events/sp/native/v1/quote/{pairPublicId}/status")
    suspend fun getQuoteStatus(
        @Path("pairPublicId") pairId: String
    ): QuoteStatusRemote

    /**
     * Unlike the others, this path has no leading slash, so Retrofit resolves it relative to the
     * base URL's path rather than the host root.
     */
    @Headers("Authorization: Bearer")
    @POST("events/sp/native/v1/quote/{pairPublicId}/reject")
    suspend fun rejectQuote(
        @Path("pairPublicId") pairId: String,
        @Body rejectRequestBody: QuoteRejectRequestBody
    )

    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/quote/{pairPublicId}/hide-dialogs")
    suspend fun hideDialogs(
        @Path("pairPublicId") pairId: String
    )

    /**
     * Sets the pair's favorite status (QuoteAttachmentRepository.setQuoteFavorite). A null [isFavorite] leaves
     * the query parameter out.
     */
    @Headers("Authorization: Bearer")
    @POST("/events/sp/native/v1/quote/{pairPublicId}/favorite-status")
    suspend fun setQuoteFavoriteStatus(
        @Path("pairPublicId") pairId: String,
        @Query("is_favorite") isFavorite: Boolean?
    )
}

/** [QuoteApi] as QuoteAttachmentRepository.fetchQuoteStatus names its service: it loads the quote form's data (getQuote). */
typealias QuoteStatusApi = QuoteApi
