/*
 * Registers the profile videos web view screen under the route profile_videos and builds a
 * VideosWebFragment as its fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.videos.VideosWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class VideosScreen : WebviewScreen() {
    override val routeName = "profile_videos"

    override fun createFragment(): SingleScreenWebviewFragment = VideosWebFragment()
}
