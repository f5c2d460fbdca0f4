/*
 * Web-view variant of the quote screen. Its navigator is a WebNavigationController that is built
 * lazily and reused, and onDestroy unregisters the events scope before calling super.
 */
package de.talrato.profis.partner.plugin.events.features.quote

import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.WebNavigationController
import unnamed.WebNavigator

class QuoteWebFragment : SingleScreenWebviewFragment() {
    private val webController: WebNavigator by lazy(WebNavigationController(1))

    override val navigator: WebNavigator get() = webController

    override fun onDestroy() {
        EventsPlugin.configuration.scopeRegistry.unregisterScope()
        super.onDestroy()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
