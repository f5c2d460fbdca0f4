/*
 * Webview app-link handler identified by the key profile_certificate_upload, creating a new
 * ProfileCertificateUploadWebFragment whenever a fragment is requested.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.certificates.ProfileCertificateUploadWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileCertificateUploadScreen : WebviewAppLinkHandler() {
    override val key = "profile_certificate_upload"

    override fun createFragment(): SingleScreenWebviewFragment = ProfileCertificateUploadWebFragment()
}
