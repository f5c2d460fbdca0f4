/*
 * A function object taking two screen builders that sets the first builder's toolbar config from
 * the held fragment and url.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.webview.WebViewFragment

class ConfigureScreenLambda(
    val fragment: WebViewFragment,
    val url: String
) : (ScreenConfig.ScreenBuilder, ScreenConfig.ScreenBuilder) -> Unit {

    override fun invoke(builder: ScreenConfig.ScreenBuilder, screenConfig: ScreenConfig.ScreenBuilder) {
        // Brings WebViewFragment's companion members into scope for this call.
        with(WebViewFragment) {
            builder.updateToolbarConfig(FollowUpProjectMenuConfig(fragment, url))
        }
    }
}
