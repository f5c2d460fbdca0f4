/*
 * Ties the key "profile_serviceselection_services" to the web-view app-link handler base, which
 * gets a new ProfileServiceSelectionWebFragment from each createFragment call.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.services.ProfileServiceSelectionWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileServiceSelectionScreen : WebviewAppLinkHandler() {

    override fun createFragment(): SingleScreenWebviewFragment = ProfileServiceSelectionWebFragment()
    override val key: String = "profile_serviceselection_services"

}
