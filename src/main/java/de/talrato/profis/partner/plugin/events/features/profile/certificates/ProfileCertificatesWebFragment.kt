/*
 * Shows a single-screen webview whose navigator a ServiceFactory3 builds lazily from a flag.
 */
package de.talrato.profis.partner.plugin.events.features.profile.certificates

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.ServiceFactory3
import unnamed.WebNavigator

private const val DEFAULT_FLAG = 1
internal class ProfileCertificatesWebFragment : SingleScreenWebviewFragment() {

    /**
     * The factory receives the file's private DEFAULT_FLAG, 1, not the companion's stableFlags, 0.
     */
    override val navigator: WebNavigator by lazy { ServiceFactory3(DEFAULT_FLAG)() as WebNavigator }

    companion object {
        /** Read by ServiceFactory3. */
        const val stableFlags = 0
    }
}
