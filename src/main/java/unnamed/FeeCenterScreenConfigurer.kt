package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment

/**
 * The fee center page's screen set-up (FeeCenterWebFragment.onSpecificUrlLoaded): the craftsmen web view's
 * own toolbar ([WebViewScreenConfigurer]) for [host], with [rootPage], the page that just loaded, as its url.
 */
class FeeCenterScreenConfigurer(
    private val host: SingleScreenWebViewFragment,
    private val rootPage: String
) : (ScreenConfig.ScreenBuilder, ScreenConfig.ScreenBuilder) -> Unit {
    override fun invoke(builder: ScreenConfig.ScreenBuilder, current: ScreenConfig.ScreenBuilder) =
        WebViewScreenConfigurer(host, rootPage).invoke(builder, current)
}
