/*
 * Screen definition under the key profile_more_about_me_edit; every call returns a new
 * ProfileMoreAboutMeEditWebFragment, typed as a SingleScreenWebviewFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.aboutMe.ProfileMoreAboutMeEditWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileMoreAboutMeEditLink : ScreenDefinition() {
    override val key: String = "profile_more_about_me_edit"

    override fun createFragment(): SingleScreenWebviewFragment {
        return ProfileMoreAboutMeEditWebFragment()
    }
}
