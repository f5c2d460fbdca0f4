package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

internal class MoverServices {
    companion object {
        // Creates the API service with the endpoint from the remote configuration.
        @JvmStatic
        fun getService(services: MoverServices): InboxBannerApi {
            // A new service is created on every call, using the endpoint the remote config holds
            // at that moment.
            return MoverPlugin.Companion.apiService.serviceFactory.create(
                InboxBannerApi::class.java,
                MoverPlugin.Companion.remoteConfigService.getConfig().endpoint
            )
        }
    }
}
