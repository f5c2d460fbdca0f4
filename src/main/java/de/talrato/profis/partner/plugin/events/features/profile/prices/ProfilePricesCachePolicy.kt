package de.talrato.profis.partner.plugin.events.features.profile.prices

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.WebviewAppLinkHandler

/**
 * Opens the prices overview for app links with the key below (the key the lessons plugin gives its
 * prices overview); each call builds a new fragment.
 */
class ProfilePricesCachePolicy : WebviewAppLinkHandler() {
    override val key: String = "profile_prices_overview"

    override fun createFragment(): SingleScreenWebviewFragment = ProfilePricesOverviewWebFragment()
}
