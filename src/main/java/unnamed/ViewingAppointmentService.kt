package unnamed

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Suspends until one conversation's viewing appointment details are returned.
 */
interface ViewingAppointmentService {
    @of1("Authorization: Bearer")
    @GET("/craftsmen/sp/native/messenger/conversations/{conversationPublicId}/viewing-appointment-details")
    suspend fun getViewingAppointmentDetails(
        @Path("conversationPublicId") conversationPublicId: String,
    ): AppointmentDetailsResponse
}
