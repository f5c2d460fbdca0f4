package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

internal class MoverRequestLambda(
    private val host: BackgroundTaskRunner,
    private val requestKey: String,
    private val requestPayload: String,
) : suspend (CoroutineScopeOwner) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeOwner) {
        // The base URL is read from remote config on each call, so a changed config applies to the
        // next request.
        val api = MoverPlugin.getApiService().serviceFactory.create(ViewingAppointmentApi4::class.java, MoverPlugin.getRemoteConfigService().getConfig().baseUrl)
        api.send(requestKey, CancelAppointmentBody2(requestPayload))
    }
}

// The mover's cancel API and body under the names this block uses: the mover cancel endpoint is
// RequestExecutor (ViewingAppointmentApi4.kt), its body ResourceRequest (the reason as "text").
private typealias ViewingAppointmentApi4 = RequestExecutor

private fun CancelAppointmentBody2(text: String): ResourceRequest = ResourceRequest(text)

private suspend fun RequestExecutor.send(viewingAppointmentPublicId: String, body: ResourceRequest) =
    cancelAppointment(viewingAppointmentPublicId, body)
