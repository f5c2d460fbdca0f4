/*
 * Retrofit interface for a suspend GET of viewing appointment details for one conversation. The
 * public id fills the path, and a fixed Authorization header "Bearer" is sent.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Path

import retrofit2.http.Headers
interface ViewingAppointmentService {
    @Headers("Authorization: Bearer")
    @GET("/craftsmen/sp/native/messenger/conversations/{conversationPublicId}/viewing-appointment-details")
    suspend fun getViewingAppointmentDetails(
        @Path("conversationPublicId") conversationPublicId: String,
    ): AppointmentDetailsResponse
}
