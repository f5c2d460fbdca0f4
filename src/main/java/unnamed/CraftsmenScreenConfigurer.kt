package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.webview.CraftsmenWebViewFragment

/**
 * The craftsmen web view's screen configuration for its start [url] (as [WebViewScreenConfigurer] for the single
 * screen web view): the url's plugin app link gives the toolbar title (else the web view's default title) and is
 * matched by [ToolbarConfigurator2] for the up arrow, the logo and the bottom bar.
 */
internal class CraftsmenScreenConfigurer(
    private val fragment: CraftsmenWebViewFragment,
    private val url: String,
) : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(builder: ScreenBuilder, it: ScreenBuilder) {
        val appLink = CraftsmenPlugin.getPluginSettings().navigator
            .writeWithName(fragment.pluginId, url, LinkTarget.INTERNAL_PLUGIN)
        val title = appLink?.config?.presentation?.title ?: (CraftsmenWebViewTitleProvider().invoke() as String)
        if (appLink != null) {
            builder.updateToolbarConfig(ToolbarConfigurator2(title, fragment, builder, appLink))
        } else {
            // A url no plugin link describes matches none of the lists: up arrow, no logo, no bottom bar.
            builder.setShowBottomNavigationBar(false)
            builder.updateToolbarConfig { _ ->
                setTitle(title)
                setShowUpArrow(true)
                setShowLogo(false)
            }
        }
    }
}
