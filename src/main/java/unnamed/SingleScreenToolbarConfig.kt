package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebFragment

/**
 * The toolbar of a mover single-screen web page (ScreenConfigurator3 for any type but the profile's): an up arrow,
 * no logo, and the title of the page's link description (the mover router's entry for [url]); no title when the
 * router knows no such page. The screen's other settings stay as they are.
 */
class SingleScreenToolbarConfig(
    private val screen: ScreenBuilder,
    private val fragment: SingleScreenWebFragment,
    private val url: String,
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(toolbar: TopNavigationConfig.Builder, builder: TopNavigationConfig.Builder) {
        toolbar.setShowUpArrow(true)
        toolbar.setShowLogo(false)
        toolbar.setTitle(MoverPlugin.apiService.router.pageFor(url)?.presentation?.title)
    }
}
