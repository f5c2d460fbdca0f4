package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class InvokeMoverSync(
    private val refresher: RefreshRunner,
    private val moverKey: String
) {

    suspend fun run() {
        // The base URL is read from remote config each time this runs.
        MoverPlugin.instance
            .apiService
            .create(MessengerApi2::class.java, MoverPlugin.remoteConfigService.current().baseUrl)
            .unmarkAsHired(moverKey)
    }
}
