package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/** A tap on a banner's link row: opens the banner's url through the app's navigation (nothing without a url). */
class BannerLinkAction(private val banner: BannerData) : () -> Unit {
    override fun invoke() {
        val url = banner.url ?: return
        CraftsmenPlugin.getPluginSettings().linkHandler.openUrl(url)
    }
}
