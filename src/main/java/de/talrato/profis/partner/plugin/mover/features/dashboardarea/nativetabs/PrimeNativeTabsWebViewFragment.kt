package de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.primenativetabs.PrimeNativeTabConfiguration
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.FragmentArgumentDelegate
import unnamed.LinkSource
import unnamed.TabSelection

internal class PrimeNativeTabsWebViewFragment : PluginWebFragment() {
    private val config: PrimeNativeTabConfiguration? by FragmentArgumentDelegate("prime_tab_config")

    override val pluginId: String = "plugin.mover"

    override fun onUrlChanged(url: String) {
        // no-op
    }

    override fun shouldOverrideUrl(url: String): Boolean {
        val appLink = MoverPlugin.component.linkHandler.resolveLink(
            pluginId = pluginId,
            url = url,
            linkSource = LinkSource.INTERNAL_PLUGIN
        ) ?: return false

        // A link that resolves without a tab key, or with a key matching no TabSelection entry, is
        // not handled.
        val tabKey = appLink.config?.key ?: return false
        val selectedTab = TabSelection.entries.find { it.key == tabKey } ?: return false

        // Only a link whose tab key matches this fragment's configured tab is loaded here and
        // reported as handled. Links for other tabs, or a missing config, return false.
        return if (config?.id == selectedTab.tabId) {
            loadUrl(url)
            true
        } else {
            false
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Focus changes are not handled here.
    }

    fun canGoBack(): Boolean = webView?.canGoBack() == true

    override fun goBack() {
        webView?.goBack()
    }

    fun scrollToTop() {
        webView?.scrollTo(0, 0)
    }

    /**
     * Loads the tab's start url again (the link the tabs were opened with when it belongs to this tab,
     * which carries the "message" parameter), so a restored page shows the message once more.
     */
    fun injectMessage() {
        getStartUrl()?.let { load(it) }
    }
}
