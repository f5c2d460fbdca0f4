/*
 * Defines a screen, looked up by the key profile_awards_edit, that creates a new musician
 * repertoire edit web fragment each time.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.musicianRepertoire.ProfileMusicianRepertoireEditWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileMusicianRepertoireScreen : ScreenDefinition() {
    override val key: String = "profile_awards_edit"
    override fun createFragment(): SingleScreenWebviewFragment = ProfileMusicianRepertoireEditWebFragment()
}
