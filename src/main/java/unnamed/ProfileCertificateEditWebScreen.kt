/*
 * Binds the key profile_certificates_edit to a web view screen and returns a new
 * ProfileCertificateEditWebFragment from each createFragment call.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.certificates.ProfileCertificateEditWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

internal class ProfileCertificateEditWebScreen : WebviewAppLinkHandler() {

    override val key: String = screenName

    override fun createFragment(): SingleScreenWebviewFragment = ProfileCertificateEditWebFragment()

    companion object {
        const val screenName = "profile_certificates_edit"
    }
}
