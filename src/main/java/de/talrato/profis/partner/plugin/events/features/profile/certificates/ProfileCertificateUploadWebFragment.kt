/*
 * Shows a single-screen webview whose navigator comes from invoking a PluginValueSupplier made
 * with flag 1; the supplier runs once, when navigator is first read.
 */
package de.talrato.profis.partner.plugin.events.features.profile.certificates

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.PluginValueSupplier
import unnamed.WebNavigator

// Handles certificate uploads
private const val DEFAULT_FLAG = 1
internal class ProfileCertificateUploadWebFragment : SingleScreenWebviewFragment() {

    override val navigator: WebNavigator by lazy { PluginValueSupplier(DEFAULT_FLAG)() as WebNavigator }

}
