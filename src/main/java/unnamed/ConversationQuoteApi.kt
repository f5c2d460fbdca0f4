/*
 * Retrofit interface that reads and replaces the active quote of one conversation through suspend
 * calls on the same path, with the conversation id filled into its placeholder.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ConversationQuoteApi {

    @GET("/craftsmen/sp/native/inbox/conversation/{conversationId}/active-quote")
    @Headers("Authorization: Bearer")
    suspend fun loadActiveQuote(@Path("conversationId") conversationId: String): CurrentQuoteResponse

    /**
     * Sends the changed quote as the request body and returns a RedirectRemote.
     */
    @POST("/craftsmen/sp/native/inbox/conversation/{conversationId}/active-quote")
    @Headers("Authorization: Bearer")
    suspend fun sendActiveQuote(
        @Path("conversationId") conversationId: String,
        @Body body: QuoteModificationBody
    ): RedirectRemote
}
