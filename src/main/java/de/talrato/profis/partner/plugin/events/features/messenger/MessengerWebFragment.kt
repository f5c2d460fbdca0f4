/*
 * Webview variant of the messenger screen. It supplies a navigator that is created once and
 * reused. Like MessengerFragment, it closes the plugin's messenger session when destroyed.
 */
package de.talrato.profis.partner.plugin.events.features.messenger

import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.MessengerWebNavigatorFactory
import unnamed.WebviewNavigator

internal class MessengerWebFragment : SingleScreenWebviewFragment() {

    /**
     * Built on the first read of navigator and returned on every later read.
     */
    private val webClientProvider: WebviewNavigator by lazy(MessengerWebNavigatorFactory())

    override val navigator: WebviewNavigator get() {
        return webClientProvider
    }

    override fun onDestroy() {
        EventsPlugin.requirePlugin().messengerSession.close()
        super.onDestroy()
    }
}
