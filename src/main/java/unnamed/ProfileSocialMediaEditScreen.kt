/*
 * A webview app-link screen registered under the key profile_social_media_edit that shows a
 * ProfileSocialMediaWebFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.socialMedia.ProfileSocialMediaWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileSocialMediaEditScreen : WebviewAppLinkHandler() {
    private val route = "profile_social_media_edit"
    override val key: String
        get() = route

    /**
     * Each call returns a new fragment.
     */
    override fun createFragment(): SingleScreenWebviewFragment {
        return ProfileSocialMediaWebFragment()
    }
}
