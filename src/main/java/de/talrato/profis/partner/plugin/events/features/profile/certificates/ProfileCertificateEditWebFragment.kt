/*
 * Shows a single-screen webview whose navigator is built lazily by invoking a
 * CertificateEditFactory made with flag 1 and cast to WebNavigator.
 */
package de.talrato.profis.partner.plugin.events.features.profile.certificates

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.CertificateEditFactory
import unnamed.WebNavigator

private const val DEFAULT_FLAG = 1
internal class ProfileCertificateEditWebFragment : SingleScreenWebviewFragment() {

    override val navigator: WebNavigator by lazy { CertificateEditFactory(DEFAULT_FLAG)() as WebNavigator }
}
