package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor

/**
 * The IO block of [PageRepository.executeSuspending]: posts the already converted appointments
 * ([pendingRequests], entries that are no [Appointment] are skipped) as the date proposals of
 * [projectId], through the craftsmen viewing-appointments API as [AppointmentCreator] does.
 * A failed request throws to the caller (LoadPagesCoroutine shows its problem details).
 */
class PendingRequestsLambda(
    private val owner: PageRepository,
    private val projectId: String,
    private val pendingRequests: List<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val plugin = CraftsmenPlugin.accessor
        val api: ViewingAppointmentsApi = plugin.getPluginSettings().restService.getOrCreate(
            ViewingAppointmentsApi::class.java,
            RetrofitConfiguration(
                baseUrl = plugin.serviceProvider.apiBaseUrlProvider.baseUrl,
                interceptors = listOf<Interceptor>(
                    UnprocessableEntityInterceptor(),
                    BusinessErrorInterceptor()
                ),
                networkInterceptors = emptyList()
            )
        )
        api.postViewingAppointments(
            conversationId = projectId,
            body = AppointmentsBody(pendingRequests.filterIsInstance<Appointment>())
        )
    }
}
