/*
 * Deep-link handler for the "profile_gallery" route; each createFragment call returns a new
 * GalleryWebFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.gallery.GalleryWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class ProfileGalleryScreen : DeepLinkHandler2() {

    override val routeName: String = "profile_gallery"

    override fun createFragment(): SingleScreenWebviewFragment {
        return GalleryWebFragment()
    }
}
