package unnamed

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The craftsmen appointment reject call (AppointmentSubmitLambda, the reject sheet's send): rejects the viewing
 * appointment and proposes the new dates in [AppointmentsBody2] (date_proposals). No response body is read;
 * a failure shows up as a thrown exception. The path follows the craftsmen cancel call
 * (ViewingAppointmentCancelApi) with "reject" for "cancel".
 */
interface AppointmentApi {
    @Headers("Authorization: Bearer")
    @POST("craftsmen/sp/native/viewing-appointments/{viewingAppointmentPublicId}/reject")
    suspend fun submitAppointments(
        @Path("viewingAppointmentPublicId") viewingAppointmentPublicId: String,
        @Body body: AppointmentsBody2,
    )
}
