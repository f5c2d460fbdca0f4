/*
 * Handles the app link key profile_about_me_edit with a web view screen. Each createFragment call
 * returns a new ProfileAboutMeEditWebFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.aboutMe.ProfileAboutMeEditWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileAboutMeEditScreen : WebviewAppLinkHandler() {
    override val key: String = "profile_about_me_edit"

    override fun createFragment(): SingleScreenWebviewFragment = ProfileAboutMeEditWebFragment()
}
