/*
 * Retrofit endpoints that accept a viewing appointment by public id: a POST that returns
 * ViewingAppointmentsResponse, and two PUT overloads on the same path that differ only in body
 * type and return nothing.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ViewingAppointmentApi {

    /**
     * The header value is fixed in the annotation; Retrofit URL-encodes the id and substitutes it
     * into the path.
     */
    @Headers("Authorization: Bearer")
    @POST("/mover/sp/native/viewing-appointments/{viewingAppointmentPublicId}/accept")
    suspend fun acceptViewingAppointment(
        @Path("viewingAppointmentPublicId") viewingAppointmentPublicId: String
    ): ViewingAppointmentsResponse

    @Headers("Authorization: Bearer")
    @PUT("/mover/sp/native/viewing-appointments/{viewingAppointmentPublicId}/accept")
    suspend fun acceptViewingAppointmentWithBody(
        @Path("viewingAppointmentPublicId") viewingAppointmentPublicId: String,
        @Body body: DateProposalBody
    )

    /**
     * The mover's form of the same PUT: the "appointment.accept" body for the given content id.
     */
    @Headers("Authorization: Bearer")
    @PUT("/mover/sp/native/viewing-appointments/{viewingAppointmentPublicId}/accept")
    suspend fun acceptViewingAppointmentWithBody(
        @Path("viewingAppointmentPublicId") contentId: String,
        @Body body: DateProposalBody2
    )
}
