/*
 * App-link handler under the key "profile_offering_edit" that returns a new profile offering edit
 * web view fragment on each call.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.offer.ProfileOfferingEditWebViewFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileOfferingEditRoute : WebviewAppLinkHandler() {

    override val key: String = "profile_offering_edit"

    override fun createFragment(): SingleScreenWebviewFragment {
        return ProfileOfferingEditWebViewFragment()
    }
}
