/*
 * Web screen that MessengerFragment opens on lessons /messenger/ pages, reusing the single-screen
 * webview with its own bridge.
 */
package de.talrato.profis.partner.plugin.lessons.features.messenger

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.WebBridge

internal class MessengerWebFragment :
    SingleScreenWebviewFragment() {

    /**
     * Created on first access, then the same bridge is reused for this fragment instance.
     */
    override val bridge: WebBridge by lazy { WebBridge() }

    companion object {
        const val defaultPosition = 0
    }
}
