/*
 * Binds the screen key "profile_prices_overview" and creates a new PricesOverviewWebFragment on
 * each createFragment call.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.prices.PricesOverviewWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class PricesOverviewScreen : DeepLinkHandler2() {
    override val screenKey: String = "profile_prices_overview"

    override fun createFragment(): SingleScreenWebviewFragment = PricesOverviewWebFragment()
}
