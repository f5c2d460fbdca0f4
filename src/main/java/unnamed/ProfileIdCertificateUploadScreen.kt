/*
 * App link handler for the key "profile_id_certificate_upload". Each createFragment call returns a
 * new ProfileIdCertificateUploadWebFragment, which is exposed as a SingleScreenWebviewFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.certificates.ProfileIdCertificateUploadWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileIdCertificateUploadScreen : WebviewAppLinkHandler() {
    override val key: String = "profile_id_certificate_upload"

    override fun createFragment(): SingleScreenWebviewFragment {
        return ProfileIdCertificateUploadWebFragment()
    }
}
