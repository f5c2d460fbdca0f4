/*
 * Pairs the screen name for service selection with a factory that returns a fresh
 * ServiceSelectionWebFragment on each createFragment call.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.services.ServiceSelectionWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class ServiceSelectionScreen : DeepLinkHandler2() {
    override val screenName: String = "profile_serviceselection_services"
    override fun createFragment(): SingleScreenWebviewFragment = ServiceSelectionWebFragment()
}
