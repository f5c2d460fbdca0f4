/*
 * Single-screen web view fragment with a ServicesCachePolicy navigator that also reapplies
 * ServicesScreenConfigurator after every URL load.
 */
package de.talrato.profis.partner.plugin.events.features.profile.services

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy
import unnamed.ServicesScreenConfigurator

class ServicesWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ServicesCachePolicy() }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // Runs only after the base loadUrl returns, and again on every call.
        configureScreen(ServicesScreenConfigurator)
    }
}
