/*
 * Retrofit endpoint that POSTs a cancel body for the viewing appointment whose public id fills the
 * path. It sends a static Authorization header of Bearer, and the suspend call returns no body.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ViewingAppointmentCancelApi {
    @POST("craftsmen/sp/native/viewing-appointments/{viewingAppointmentPublicId}/cancel")
    @Headers("Authorization: Bearer")
    suspend fun cancelAppointment(
        @Path("viewingAppointmentPublicId") viewingAppointmentPublicId: String,
        @Body cancelAppointmentBody: CancelAppointmentBody
    )
}
