/*
 * Maps the screen id "profile_certificates" to the certificates web view, and each createFragment
 * call returns a new CertificatesWebFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.certificates.CertificatesWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class CertificatesWebScreen : DeepLinkHandler2() {
    override val screenId = "profile_certificates"

    override fun createFragment(): SingleScreenWebviewFragment = CertificatesWebFragment()
}
