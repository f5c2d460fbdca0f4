/*
 * Handles the "profile_certificates" link key by creating a new ProfileCertificatesWebFragment,
 * typed as a SingleScreenWebviewFragment, on each createFragment call.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.certificates.ProfileCertificatesWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileCertificatesNavRoute : WebviewAppLinkHandler() {

    override val key = "profile_certificates"

    override fun createFragment(): SingleScreenWebviewFragment = ProfileCertificatesWebFragment()
}
