package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor
// The craftsmen cancel endpoint (craftsmen/sp/native/viewing-appointments/{id}/cancel) is
// ViewingAppointmentCancelApi; the tree's ViewingAppointmentApi is the mover's accept API.
import unnamed.ViewingAppointmentCancelApi as ViewingAppointmentApi

/**
 * Cancels a viewing appointment for one session, authorised by the given token.
 */
internal class CraftsmenRequestLambda(
    val owner: SuspendFileRunner,
    val sessionId: String,
    val authToken: String?
) {

    suspend operator fun invoke() {
        val baseUrl = CraftsmenPlugin.settings.endpoints.baseUrl()

        // The API is fetched through getOrCreate on every call. The two error interceptors are
        // passed in this order, and the default request list is built from an empty extra list.
        val appointmentApi = CraftsmenPlugin.pluginAccessor.coreApiProvider.getOrCreate(
            ViewingAppointmentApi::class.java,
            ApiRequest(
                baseUrl,
                null,
                listOf<Interceptor>(
                    UnprocessableEntityInterceptor(),
                    BusinessErrorInterceptor()
                ),
                null,
                buildList { RequestDefaults.addDefaults(this, emptyList()) }
            )
        )

        appointmentApi.cancelAppointment(
            sessionId = sessionId,
            cancelAppointmentBody = CancelAppointmentBody(
                authToken = authToken
            )
        )
    }
}

/** The cancel call under the argument names this block uses: the session id is the appointment's public id. */
private suspend fun ViewingAppointmentApi.cancelAppointment(sessionId: String, cancelAppointmentBody: CancelAppointmentBody): Unit =
    cancelAppointment(viewingAppointmentPublicId = sessionId, cancelAppointmentBody = cancelAppointmentBody)

/** The cancel body built from the optional cancel text (its only field, sent as "text"). */
private fun CancelAppointmentBody(authToken: CharSequence?): CancelAppointmentBody =
    CancelAppointmentBody(message = authToken?.toString())
