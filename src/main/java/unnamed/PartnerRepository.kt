package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin
import unnamed.PortalUrls.portalBaseUrl

class PartnerRepository(internal val dao: BannerDao) {
    /**
     * Built on first read and then reused, so the API lookup runs at most once per repository.
     */
    val lazyPortal by lazy {
        fetchPortalConfig(this)
    }

    /** The banner API ([lazyPortal]) under the name the portal config load reads it by (loadAndSubmitPortalConfig). */
    val inboxBannerApi: InboxBannerApi2
        get() = lazyPortal

    companion object {
        @JvmStatic
        fun fetchPortalConfig(repository: PartnerRepository): InboxBannerApi2 =
            PortalPlugin.instance().apiFactory.getOrCreate(
                InboxBannerApi2::class.java,
                RetrofitConfiguration(
                    portalBaseUrl()
                ),
            )
    }


}
