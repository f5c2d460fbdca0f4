/*
 * Defines the screen under the key profile_contact_edit, and each call creates a new profile
 * contact edit web fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.contact.ProfileContactEditWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileContactEditScreen : ScreenDefinition() {
    override val key: String = "profile_contact_edit"
    override fun createFragment(): SingleScreenWebviewFragment = ProfileContactEditWebFragment()
}
