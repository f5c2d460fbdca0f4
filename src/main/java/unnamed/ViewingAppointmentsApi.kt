/*
 * Retrofit interface that POSTs an AppointmentsBody as viewing appointments for the conversation
 * whose public id fills the URL path.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ViewingAppointmentsApi {
    @Headers("Authorization: Bearer")
    @POST("craftsmen/sp/native/messenger/conversations/{conversationPublicId}/viewing-appointments")
    suspend fun postViewingAppointments(
        @Path(value = "conversationPublicId") conversationId: String,
        @Body body: AppointmentsBody
    )
}
