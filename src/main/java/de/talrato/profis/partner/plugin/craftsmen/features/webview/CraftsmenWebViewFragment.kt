/*
 * Craftsmen plugin web view whose start url changes configure the screen through a
 * CraftsmenScreenConfigurer, and whose clicked internal links stay inside only when they lead to
 * the start url's screen. Both urls go through the settings navigator's writeWithName, and the
 * screen ids of the resulting destinations are compared. The initializer url handed to the base
 * fragment comes from remote config, gated by the plugin's feature flag.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.webview

import android.os.Bundle
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.CraftsmenScreenConfigurer
import unnamed.FallbackMatchProvider
import unnamed.LinkTarget
import unnamed.AppLink
import unnamed.openInWebView
import unnamed.MatcherProvider
import unnamed.StatusListenerProvider
import unnamed.WebModulesProvider

internal class CraftsmenWebViewFragment : PluginWebFragment() {
    
    override val pluginId: String = "plugin.craftsmen"
    
    private val urlMatcher by lazy { MatcherProvider.provideCraftsmenWebViewUrlMatcher() }
    internal val navigationRules by lazy { WebModulesProvider.providePrimeWebModules() }
    internal val fallbackMatcher by lazy { FallbackMatchProvider.provideForCraftsmen() }
    internal val statusListener by lazy { StatusListenerProvider.provideForCraftsmen() }
    
    override fun onStartUrlChanged(url: String) {
        configureScreen(
            CraftsmenScreenConfigurer(this, url)
        )
    }
    
    /**
     * Returns the remote config's web initializer url, or null when the web initializer feature is
     * off or that url is blank; the receiver url is never consulted.
     */
    override fun String.getUserToken(): String? {
        val plugin = CraftsmenPlugin

        if (!plugin.getPluginSettings().webInitializerFeature.isEnabled()) {
            return null
        }
        
        if (plugin.serviceProvider.remoteConfig.getWebInitializer().url.isBlank()) {
            return null
        }
        return plugin.serviceProvider.remoteConfig.getWebInitializer().url
    }
    
    /**
     * Restoring saved state does nothing, so no bundle content is reapplied.
     */
    override fun onRestoreSavedState(bundle: Bundle?) = Unit

    /** Opens [appLink]'s original url in this web view ([openInWebView]), as AppLink.createWebViewFragment attaches it. */
    fun attachAppLink(appLink: AppLink<*>) = openInWebView(appLink)

    override fun onInternalLinkClicked(url: String): Boolean {
        val startUrl = getStartUrl()
        val navigator = CraftsmenPlugin.getPluginSettings().navigator

        // A null start url, or one writeWithName cannot map, leaves startDestination null, so
        // every clicked link then returns false.
        val startDestination = if (startUrl != null) {
            navigator.writeWithName(pluginId, startUrl, LinkTarget.INTERNAL_PLUGIN)?.destination
        } else {
            null
        }
        val destination = navigator.writeWithName(pluginId, url, LinkTarget.INTERNAL_PLUGIN)?.destination

        // only stay inside this WebView when the link leads to the same screen as the start url
        if (startDestination != null && destination != null && startDestination.screenId == destination.screenId) {
            load(url)
            return true
        }
        return false
    }

    companion object {
        /** Read by the compiled lazy initializers (CraftsmenWebViewTitleProvider, PrimeWebModulesProvider). */
        const val DEFAULT_INT = 0
    }
}
