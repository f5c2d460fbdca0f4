/*
 * Configures a screen builder for a single-screen web view: system UI is hidden, and the toolbar
 * is set up by a configurator made from the fragment and its URL.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class WebViewScreenConfigurer2(
    private val fragment: SingleScreenWebviewFragment,
    private val url: String
) : Function2<ScreenBuilder, ScreenBuilder, Unit> {
    /**
     * Only builder is changed; the second argument is ignored.
     */
    override fun invoke(builder: ScreenBuilder, it: ScreenBuilder) {
        builder.setShowSystemUI(false)
        builder.updateToolbarConfig(WebviewToolbarConfigurator(this.fragment, this.url))
    }
}
