/*
 * Gives the WebviewAppLinkHandler base the key "profile_widget" and, from createFragment, a new
 * ProfileWidgetWebFragment on every call, typed as SingleScreenWebviewFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.widget.ProfileWidgetWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

internal class ProfileWidgetScreen : WebviewAppLinkHandler() {

    override val key: String = "profile_widget"

    override fun createFragment(): SingleScreenWebviewFragment {
        return ProfileWidgetWebFragment()
    }

}
