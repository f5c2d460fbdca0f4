/*
 * Maps the tag "profile_services_details" to a new ServiceDetailsWebFragment, built fresh on each
 * createFragment call.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.services.ServiceDetailsWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class ServiceDetailsWebDestination : DeepLinkHandler2() {
    override val tag: String = "profile_services_details"
    override fun createFragment(): SingleScreenWebviewFragment = ServiceDetailsWebFragment()
}
