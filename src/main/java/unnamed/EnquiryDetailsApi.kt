package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The craftsmen enquiry details of a conversation (what EnquiryDetailsFragment shows), loaded by
 * CraftsmenProfileLoader. The path follows the insights endpoint beside it.
 */
internal interface EnquiryDetailsApi {

    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/inbox/conversation/{conversationId}/details")
    suspend fun getDetails(@Path("conversationId") crmId: String): EnquiryDetailsResponse
}
