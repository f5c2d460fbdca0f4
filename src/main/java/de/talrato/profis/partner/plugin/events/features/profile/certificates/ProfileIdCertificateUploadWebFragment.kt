/*
 * Shows a single-screen webview whose navigator is built lazily by an IdCertificateUploadFactory
 * from flag 1 and cast to WebNavigator, throwing if it is another type.
 */
package de.talrato.profis.partner.plugin.events.features.profile.certificates

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.IdCertificateUploadFactory
import unnamed.WebNavigator

private const val DEFAULT_FLAG = 1
internal class ProfileIdCertificateUploadWebFragment : SingleScreenWebviewFragment() {

    override val navigator: WebNavigator by lazy { IdCertificateUploadFactory(DEFAULT_FLAG)() as WebNavigator }
}
