/*
 * A single-screen web view fragment whose navigator is a ProfileFavoriteSongsCachePolicy, created
 * once per fragment on first read.
 */
package de.talrato.profis.partner.plugin.events.features.profile.favoriteSongs

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileFavoriteSongsWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ProfileFavoriteSongsCachePolicy() }
}
