/*
 * Screen callback that updates the first builder's toolbar config with a
 * WebViewToolbarConfigurator bound to that builder and the fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.webview.ThirdPartyWebViewFragment

internal class ThirdPartyWebViewConfigurer(private val fragment: ThirdPartyWebViewFragment) :
    (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(screen: ScreenBuilder, current: ScreenBuilder) {
        screen.updateToolbarConfig(WebViewToolbarConfigurator(screen, fragment))
    }
}
