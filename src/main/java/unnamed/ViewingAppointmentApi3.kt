/*
 * Retrofit API whose suspend call POSTs an AppointmentsBody3 to create a viewing appointment for
 * the entry UUID in the path.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ViewingAppointmentApi3 {

    /**
     * The UUID is substituted into the path placeholder, and an Authorization header is always
     * sent.
     */
    @POST("/mover/sp/native/viewing-appointments/{resultList1EntryUuid}/create")
    @Headers("Authorization: Bearer")
    suspend fun createViewingAppointment(
        @Path("resultList1EntryUuid") resultList1EntryUuid: String,
        @Body body: AppointmentsBody3
    )

}
