/*
 * Registers under the key profile_support a web-view tab whose createFragment returns a new
 * ProfileSupportWebFragment on every call.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.support.ProfileSupportWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

internal class ProfileSupportTab : WebviewAppLinkHandler() {
    override val key: String = "profile_support"

    override fun createFragment(): SingleScreenWebviewFragment {
        return ProfileSupportWebFragment()
    }
}
