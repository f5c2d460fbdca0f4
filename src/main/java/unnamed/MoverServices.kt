package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

internal class MoverServices {
    /**
     * The mover inbox banners (GET /mover/sp/native/inbox/banner), mapped for the inbox screen;
     * null when the call fails, so the caller keeps the banners already shown. Cancellation is
     * passed on.
     */
    suspend fun loadBanners(): List<InboxBanner>? = try {
        getService(this).fetchBanner().inboxBannerRemotes?.map { it.toProposalUiModel() }
    } catch (cancellation: kotlin.coroutines.cancellation.CancellationException) {
        throw cancellation
    } catch (error: Throwable) {
        null
    }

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
