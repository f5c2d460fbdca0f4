package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.services.ServicesWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

/** The lessons services screen's links ("profile_services", as the events plugin keys its own): a new [ServicesWebFragment]. */
open class ServicesDeepLinkHandler : DeepLinkHandler2() {
    override val screenName: String = "profile_services"

    override fun createFragment(): SingleScreenWebviewFragment = ServicesWebFragment()
}

/**
 * [ServicesDeepLinkHandler] under the name the services web fragment's lazy bridge (ReloadFunction(1), Java) builds it
 * by: the app link handler of that page.
 */
class ServicesWebState : ServicesDeepLinkHandler()
