/*
 * Abstract base for craftsmen screens that each show one web page; subclasses supply
 * getUrlMatcher, whose canUseCache decides which internal links this fragment keeps. A start url
 * change runs through openUrl into onSpecificUrlLoaded, which by default applies a
 * WebViewScreenConfigurer and may be overridden. Token lookup, state restore and link handling are
 * final, so subclasses shape only the screen and the matcher.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.webview

import android.os.Bundle
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.DebugConfig
import unnamed.LinkTarget
import unnamed.Logger
import unnamed.MatcherProvider
import unnamed.RequestCachePolicy
import unnamed.WebViewScreenConfigurer

abstract class SingleScreenWebViewFragment : PluginWebFragment() {
    
    final override val pluginId: String = "plugin.craftsmen"
    
    abstract fun getUrlMatcher(): RequestCachePolicy
    internal val defaultMatcher by lazy { MatcherProvider.provideDefaultUrlMatcher() }
    
    fun getNavigator() = CraftsmenPlugin.getPluginSettings().navigator

    /** The url this screen was opened with (its start url), as the messenger web view compares conversations. */
    fun screenUrl(): String? = startUrl
    
    override fun onStartUrlChanged(url: String) = openUrl(url)

    /**
     * Configures the screen for a page that starts loading, under the names the prime area and
     * fee center pages override.
     */
    open fun openUrl(url: String) = onSpecificUrlLoaded(url)

    open fun onSpecificUrlLoaded(url: String) {
        configureScreen(
            WebViewScreenConfigurer(this, url)
        )
    }
    
    final override fun String.getUserToken(): String? {
        val plugin = CraftsmenPlugin

        if (!plugin.getPluginSettings().webInitializerFeature.isEnabled()) {
            return null
        }
        
        if (plugin.serviceProvider.remoteConfig.getWebInitializer().url.isBlank()) {
            return null
        }
        return plugin.serviceProvider.remoteConfig.getWebInitializer().url
    }
    
    final override fun onRestoreSavedState(bundle: Bundle?) = Unit

    final override fun onInternalLinkClicked(url: String): Boolean {
        val navigator = getNavigator()

        // writeWithName can yield null, and that result is passed to canUseCache unchanged, so the
        // matcher alone decides for unmapped urls.
        val deepLink = navigator.writeWithName(pluginId, url, LinkTarget.INTERNAL_PLUGIN)
        val sameDeepLink = getUrlMatcher().canUseCache(deepLink)
        if (sameDeepLink) {
            // A refresh happens only when the clicked url equals exactly the url now shown; a null
            // webView gives a null currentUrl, so the click falls through to the load path.
            val currentUrl = webView?.url
            // the matching page is already shown, so it only gets refreshed
            if (url == currentUrl) {
                // The matcher's class name is cut to at most 23 characters for the log: a
                // 30-character name keeps its first 23, and a 12-character one stays whole because
                // minOf picks its length.
                val matcherName = getUrlMatcher().javaClass.simpleName.let { it.substring(0, minOf(it.length, 23)) }
                val message = "[SingleScreenWebViewFragment][shouldOverrideUrlLoading] " +
                        "navigationAction $matcherName matched -> refresh"
                if (DebugConfig.isLoggingEnabled) {
                    Logger.debug("[craftsmen]$message")
                }
                refresh()
                return true
            }
        }

        // This is the same check as above, so a matched url that differs from the current page is
        // loaded here, while an unmatched one returns false.
        val shouldHandle = getUrlMatcher().canUseCache(deepLink)
        if (!shouldHandle) {
            return false
        }
        
        load(url)
        return true
    }

    companion object {
        /** Read by ToolbarSetupAction. */
        const val DEFAULT_INT = 0
    }
}
