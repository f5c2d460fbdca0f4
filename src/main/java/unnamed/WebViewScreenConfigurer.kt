/*
 * Replaces the screen builder's toolbar configuration with a setup action that carries that
 * builder, the web view fragment and the URL.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment

class WebViewScreenConfigurer(
    private val fragment: SingleScreenWebViewFragment,
    private val url: String
) : (ScreenConfig.ScreenBuilder, ScreenConfig.ScreenBuilder) -> Unit {
    override fun invoke(builder: ScreenConfig.ScreenBuilder, current: ScreenConfig.ScreenBuilder) {
        builder.updateToolbarConfig(
            ToolbarSetupAction(builder, fragment = fragment, url = url)
        )
    }

}
