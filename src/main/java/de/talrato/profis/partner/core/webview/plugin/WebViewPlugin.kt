package de.talrato.profis.partner.core.webview.plugin

import de.talrato.profis.partner.pluginapi.C24Plugin
import unnamed.DeepLinkHandler
import unnamed.WebViewDeepLinkHandlers

class WebViewPlugin : C24Plugin() {

    // The companion's id: a plain pluginId would read PluginConfig's pluginId, which reads this one back.
    override val pluginIdentifier: String
        get() = WebViewPlugin.pluginId

    /**
     * The handlers are built on first read, then reused by this instance.
     */
    override val pages: List<DeepLinkHandler> by lazy(WebViewDeepLinkHandlers())

    companion object {
        const val pluginId = "core.web"
    }
}
