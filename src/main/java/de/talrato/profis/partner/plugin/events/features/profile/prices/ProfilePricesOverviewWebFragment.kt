/*
 * Single-screen web view fragment whose navigator is a ProfilePricesCachePolicy, created once per
 * fragment on first read.
 */
package de.talrato.profis.partner.plugin.events.features.profile.prices

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfilePricesOverviewWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ProfilePricesCachePolicy() }
}
