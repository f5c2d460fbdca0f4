package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

class CraftsmenNetworkModule {
    /**
     * Creates the [ViewingAppointmentApi2] service against the Craftsmen base url.
     */
    fun createViewingAppointmentApi(): ViewingAppointmentApi2 {
        val plugin = CraftsmenPlugin
        val baseUrl = plugin.serviceProvider.urls.baseUrl()
        val additionalInterceptors = emptyList<Interceptor>()
        val serviceFactory = plugin.pluginSettings.serviceFactory
        // Both error interceptors are application interceptors; only the default network
        // interceptors, plus the empty additional list, run at network level.
        val config = RetrofitConfiguration(
            baseUrl = baseUrl,
            interceptors = listOf(
                UnprocessableEntityInterceptor(0),
                BusinessErrorInterceptor(0)
            ),
            networkInterceptors = buildList {
                DefaultNetworkInterceptors.addAll(this, additionalInterceptors)
            }
        )
        return serviceFactory.getOrCreate(apiClass = ViewingAppointmentApi2::class.java, configuration = config)
    }

    suspend fun updateAppointment(appointmentId: String, value: String) {
        // The request runs on the IO dispatcher, so this may be called from the main thread.
        withContext(Dispatchers.IO) {
            // The API is requested from getOrCreate on every call rather than kept in this class.
            // The chosen date proposal is sent with the acceptance (PUT .../accept).
            createViewingAppointmentApi().acceptViewingAppointmentWithBody(appointmentId, DateProposalBody(value))
        }
    }
}
