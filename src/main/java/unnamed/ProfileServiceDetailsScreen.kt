/*
 * Binds the route key profile_services_details to the webview app-link handler and returns a new
 * ProfileServiceDetailsWebFragment on every createFragment call.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.services.ProfileServiceDetailsWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileServiceDetailsScreen : WebviewAppLinkHandler() {

    private val routeName = "profile_services_details"
    override val key: String get() = routeName
    override fun createFragment(): SingleScreenWebviewFragment = ProfileServiceDetailsWebFragment()
}
