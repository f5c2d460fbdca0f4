package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

/**
 * Cancels a viewing appointment for one session, authorised by the given token.
 */
internal class CraftsmenRequestLambda(
    val owner: SuspendFileRunner,
    val sessionId: String,
    val authToken: String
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
