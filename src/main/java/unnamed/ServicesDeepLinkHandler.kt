package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.services.ServicesWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

/** The lessons services screen's links ("profile_services", as the events plugin keys its own): a new [ServicesWebFragment]. */
class ServicesDeepLinkHandler : DeepLinkHandler2() {
    override val screenName: String = "profile_services"

    override fun createFragment(): SingleScreenWebviewFragment = ServicesWebFragment()
}
