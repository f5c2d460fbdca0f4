package de.talrato.profis.partner.plugin.mover.features.webview

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

public class MoverForcedWebViewFragment : PluginWebFragment() {

    override fun shouldOverrideUrl(url: String): Boolean {
        // resolve deeplinks internally
        val deeplink = MoverPlugin.apiService.router.read(url)
        // Only links the router maps to a plugin are left to the navigation component.
        if (deeplink?.pluginId != null) {
            return false // handle by navigation component
        }

        // page load is stopped anyway, load url given by input
        webView?.loadUrl(url)

        // The URL has already been loaded here, so report it as handled.
        return true
    }

    override fun onPageLoad(url: String) {
        configureScreen {
            withNav {
            }
        }
    }
}
