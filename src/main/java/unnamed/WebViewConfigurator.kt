/*
 * Acts as a two-argument function that configures the inbox requests web view screen: the first
 * builder gets a ToolbarConfigurator5 made from the fragment and url.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsWebViewFragment

class WebViewConfigurator(
    val fragment: InboxRequestsWebViewFragment,
    val url: String
) : Function2<ScreenConfig.ScreenBuilder, ScreenConfig.ScreenBuilder, Unit> {
    override fun invoke(toolbar: ScreenConfig.ScreenBuilder, webView: ScreenConfig.ScreenBuilder) {
        toolbar.updateToolbarConfig(ToolbarConfigurator5(toolbar, fragment, url))
    }
}
