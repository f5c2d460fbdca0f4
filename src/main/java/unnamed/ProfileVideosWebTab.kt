/*
 * Webview app link handler for the profile_videos key, which creates a ProfileVideosWebFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.videos.ProfileVideosWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

internal class ProfileVideosWebTab : WebviewAppLinkHandler() {

    override val key = "profile_videos"

    override fun createFragment(): SingleScreenWebviewFragment = ProfileVideosWebFragment()
}
