package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.prime.PrimeAreaWebFragment

/**
 * The prime area's screen setup for a page that starts loading (PrimeAreaWebFragment.openUrl): as
 * [WebViewScreenConfigurer] does for the other craftsmen pages, but with the prime area's toolbar
 * ([PrimeAreaToolbarLambda]: logo, bottom navigation bar, the page's title).
 */
class OpenUrlConfigurator(
    private val fragment: PrimeAreaWebFragment,
    private val url: String
) : (ScreenConfiguration.ScreenConfigurationBuilder, ScreenConfiguration.ScreenConfigurationBuilder) -> Unit {
    override fun invoke(
        builder: ScreenConfiguration.ScreenConfigurationBuilder,
        current: ScreenConfiguration.ScreenConfigurationBuilder
    ) {
        builder.updateToolbarConfig(PrimeAreaToolbarLambda(builder, fragment, url))
    }
}
