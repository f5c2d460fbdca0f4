/*
 * Shows the prices overview as a single web screen, with its settings object built by
 * PricesWebFactory and exposed as the bridge.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.prices

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.PricesWebFactory
import unnamed.RequestCachePolicy

class PricesOverviewWebFragment : SingleScreenWebviewFragment() {

    private val screenConfig by lazy(PricesWebFactory())
    /**
     * The cast runs on every read and throws if the factory's result is not a RequestCachePolicy.
     */
    override val bridge: RequestCachePolicy get() = screenConfig as RequestCachePolicy

    companion object {
        /** Read by PricesWebFactory. */
        const val NO_OPTIONS = 0
    }
}
