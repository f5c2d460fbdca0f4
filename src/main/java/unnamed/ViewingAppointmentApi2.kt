package unnamed

import retrofit2.http.PUT as PutRequest
import unnamed.ViewingAppointmentsResponse as ViewingAppointmentResponse

/**
 * Viewing appointment backend endpoints
 */
interface ViewingAppointmentApi2 {

    /**
     * GET and PUT share this accept path. This variant sends no body and returns a
     * ViewingAppointmentResponse.
     */
    @GetRequest("craftsmen/sp/native/viewing-appointments/{viewingAppointmentPublicId}/accept")
    @RequestHeaders("Authorization: Bearer")
    suspend fun acceptViewingAppointment(
        @PathParam("viewingAppointmentPublicId") viewingAppointmentPublicId: String
    ): ViewingAppointmentResponse

    /**
     * Sends a DateProposalBody with the accept request and returns Unit, so callers get no
     * response data.
     */
    @PutRequest("craftsmen/sp/native/viewing-appointments/{viewingAppointmentPublicId}/accept")
    @RequestHeaders("Authorization: Bearer")
    suspend fun acceptViewingAppointmentWithBody(
        @PathParam("viewingAppointmentPublicId") viewingAppointmentPublicId: String,
        @BodyParam body: DateProposalBody
    )
}
