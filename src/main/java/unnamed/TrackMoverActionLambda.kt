/*
 * Sends one viewing-appointment acceptance each time it is invoked, using the plugin's shared
 * services.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class TrackMoverActionLambda(
    private val owner: ContentLoader,
    private val actionName: String,
    private val payload: String,
) {

    suspend operator fun invoke() {
        val companion = MoverPlugin.Companion
        val apiService = companion.apiService
        val remoteConfigService = companion.remoteConfigService
        // The API client is built again on every call from the current remote config endpoint, so
        // a changed endpoint applies from the next invoke onward.
        val api = apiService.serviceFactory.create(
            ViewingAppointmentApi::class.java,
            remoteConfigService.currentConfig().endpoint
        )
        // actionName is sent as the content id and payload is wrapped as the request body.
        api.acceptViewingAppointmentWithBody(body = DateProposalBody2(payload), contentId = actionName)
    }

}
