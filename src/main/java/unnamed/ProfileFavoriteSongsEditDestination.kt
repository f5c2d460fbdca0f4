/*
 * Binds the key profile_favorite_songs_edit to a handler whose createFragment returns a new
 * ProfileFavoriteSongsWebFragment on every call. The rest of the handling comes from
 * WebviewAppLinkHandler.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.favoriteSongs.ProfileFavoriteSongsWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

internal class ProfileFavoriteSongsEditDestination : WebviewAppLinkHandler() {
    override val key = "profile_favorite_songs_edit"


    override fun createFragment(): SingleScreenWebviewFragment {
        return ProfileFavoriteSongsWebFragment()
    }
}
