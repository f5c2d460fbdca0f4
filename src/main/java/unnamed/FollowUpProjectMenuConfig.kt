package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.webview.WebViewFragment

/**
 * The mover web page's toolbar: titled by the page's link description at [url] (no title when the router knows
 * none), with an up arrow back out of the page.
 */
class FollowUpProjectMenuConfig(
    val fragment: WebViewFragment,
    val url: String
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {

    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        toolbar.setVisible(true)
        toolbar.setTitle(MoverPlugin.apiService.router.pageFor(url)?.presentation?.title)
        toolbar.setShowUpArrow(true)
        toolbar.setShowDivider(true)
    }
}
