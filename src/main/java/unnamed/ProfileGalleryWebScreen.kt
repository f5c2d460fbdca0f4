/*
 * Defines the screen registered under the key profile_gallery, whose content is a profile gallery
 * webview fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.gallery.ProfileGalleryWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

internal class ProfileGalleryWebScreen : ScreenDefinition() {

    override val key = "profile_gallery"

    /**
     * Each call creates a new fragment instance.
     */
    override fun createFragment(): SingleScreenWebviewFragment = ProfileGalleryWebFragment()
}
