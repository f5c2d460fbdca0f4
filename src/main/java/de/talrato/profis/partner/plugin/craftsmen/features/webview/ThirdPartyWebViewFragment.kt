/*
 * Web view for third-party pages opened from the craftsmen plugin. load decides between a direct
 * load and a web initializer page: only when an initializer url applies and auth.isReady() is
 * false does it fetch an access token in lifecycleScope and open the initializer with the token
 * and target url as query parameters. Clicked links are sorted through the navigator's
 * writeWithName. Entry urls load here, while exit urls and any other url the navigator maps finish
 * the fragment and unregister the url. Unmapped urls stay inside. getUserToken adds a base url
 * prefix check, so the initializer applies only to pages under the configured base url.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.webview

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import kotlin.text.W
import kotlinx.coroutines.launch
import unnamed.DebugConfig
import unnamed.InfoLogger
import unnamed.LinkTarget
import unnamed.Logger
import unnamed.ThirdPartyEntryUrlsProvider
import unnamed.ThirdPartyExitUrlsProvider
import unnamed.ThirdPartyWebViewConfigurer
import unnamed.WarningLogger
import unnamed.WebInitializerProvider
import unnamed.finish

internal class ThirdPartyWebViewFragment : PluginWebFragment() {
    
    override val pluginId: String = "plugin.craftsmen"
    
    private val initializerMatcher by lazy { WebInitializerProvider.provideForCraftsmen() }
    
    private val entryUrlMatchers by lazy { ThirdPartyEntryUrlsProvider.provideMatchers() }
    private val exitUrlMatchers by lazy { ThirdPartyExitUrlsProvider.provideMatchers() }
    
    override fun onStartUrlChanged(url: String) {
        configureScreen(
            ThirdPartyWebViewConfigurer(this)
        )
    }
    
    override fun String.getUserToken(): String? {
        val plugin = CraftsmenPlugin

        if (!plugin.getPluginSettings().webInitializerFeature.isEnabled()) {
            return null
        }
        
        if (plugin.serviceProvider.remoteConfig.getWebInitializer().url.isBlank()) {
            return null
        }

        // The receiver url must start with remote config's web base url; a url outside it gets
        // null and so loads without the initializer.
        if (!this.startsWith(
                plugin.serviceProvider.remoteConfig.getWebConfig().baseUrl
            )
        ) {
            return null
        }

        return plugin.serviceProvider.remoteConfig.getWebInitializer().url
    }

    override fun load(url: String?) {
        val message = "[ThirdPartyWebViewFragment][load] $url"
        if (DebugConfig.isLoggingEnabled) {
            Logger.debug("[craftsmen]$message")
        }
        // Null or empty urls are dropped without loading anything.
        if (url.isNullOrEmpty()) {
            return
        }

        // The initializer url doubles as the switch. It is empty when the feature is off, the
        // config url is blank or the url lies outside the base url, and then the url is neither
        // rewritten nor sent through the initializer.
        val webInitializerUrl = url.getUserToken() ?: ""
        val loadUrl = if (webInitializerUrl.isNotEmpty()) {
            CraftsmenPlugin.getPluginSettings().urlRewriter.rewrite(url)
        } else {
            url
        }
        // While auth.isReady() returns true, loadUrl (rewritten or not) loads directly and the
        // initializer path is skipped, whatever getUserToken returned.
        if (CraftsmenPlugin.getPluginSettings().auth.isReady()) {
            val loggedOutMessage =
                "[ThirdPartyWebViewFragment][load] user is logged out - open web page without web initializer  url: $loadUrl"
            if (DebugConfig.isLoggingEnabled) {
                InfoLogger.log("[craftsmen]", loggedOutMessage)
            }
            webView
                ?.loadUrl(loadUrl)
            return
        }

        if (webInitializerUrl.isNotEmpty()) {
            // Fetching the token suspends, so it runs in the fragment's lifecycleScope; webView is
            // read inside the coroutine, and a null one means nothing is loaded.
            lifecycleScope.launch {
                val messagesWebView = webView
                if (messagesWebView != null) {
                    loadUrlWithWebInitializer(messagesWebView, loadUrl, webInitializerUrl)
                }
            }
        } else {
            val withoutInitializerMessage = "[ThirdPartyWebViewFragment][load] open web page without web initializer $loadUrl"
            if (DebugConfig.isLoggingEnabled) {
                InfoLogger.log("[craftsmen]", withoutInitializerMessage)
            }
            webView
                ?.loadUrl(loadUrl)
        }
    }
    
    override fun onRestoreSavedState(bundle: Bundle?) = Unit
    
    override fun onInternalLinkClicked(url: String): Boolean {
        val navigator = CraftsmenPlugin.getPluginSettings().navigator

        val deepLink = navigator.writeWithName(pluginId, url, LinkTarget.INTERNAL_PLUGIN)
        
        // Any single matching matcher is enough, and entry matchers are checked first, so a url
        // matched by both entry and exit matchers is loaded here.
        val isEntryUrl = entryUrlMatchers.any { it.canUseCache(deepLink) }
        if (isEntryUrl) {
            if (DebugConfig.isLoggingEnabled) {
                Logger.warn(
                    "[craftsmen][ThirdPartyWebViewFragment][shouldOverrideUrlLoading] detected entry url inside " +
                            "of third-party WebView - should never happen!"
                )
            }
            load(url)
            return true
        }

        val isExitUrl = exitUrlMatchers.any { it.canUseCache(deepLink) }
        if (isExitUrl) {
            if (DebugConfig.isLoggingEnabled) {
                Logger.info(
                    "[craftsmen][ThirdPartyWebViewFragment][shouldOverrideUrlLoading] detected exit url -> closing " +
                            "WebView"
                )
            }

            // The fragment finishes before the url is unregistered, and both closing branches
            // return true, so this fragment loads nothing for that url.
            finish()

            CraftsmenPlugin.getPluginSettings().navigator.unregister(url)
            return true
        }

        // any other craftsmen url leaves the third-party WebView as well
        val isCraftsmenUrl = deepLink != null
        if (isCraftsmenUrl) {
            if (DebugConfig.isLoggingEnabled) {
                Logger.warn(
                    "[craftsmen][ThirdPartyWebViewFragment][shouldOverrideUrlLoading] detected craftsmen url (not " +
                            "explizit defined exit url) -> closing WebView"
                )
            }

            finish()

            CraftsmenPlugin.getPluginSettings().navigator.unregister(url)
            return true
        }

        // A url the navigator cannot map is treated as part of the third-party site and goes
        // through load, getting the same rewrite and initializer handling.
        load(url)
        return true
    }

    private suspend fun loadUrlWithWebInitializer(
        webView: WebView,
        originalUrl: String,
        initializerUrl: String
    ) {
        // fetchToken suspends; a null result always ends in a plain load of originalUrl, with only
        // the log message depending on auth.isReady().
        val token = CraftsmenPlugin
            .getPluginSettings()
            .auth
            .fetchToken()
        
        if (token == null && CraftsmenPlugin.getPluginSettings().auth.isReady()) {
            val loggedOutMessage =
                "[ThirdPartyWebViewFragment][loadUrlWithWebInitializer] no access token, user is logged out. Loading without " +
                        "web initializer: $originalUrl"
            if (DebugConfig.isLoggingEnabled) {
                InfoLogger.log("[craftsmen]", loggedOutMessage)
            }
            webView.loadUrl(originalUrl)
            return
        }
        
        if (token == null) {
            val noTokenMessage = """
                        [ThirdPartyWebViewFragment][loadUrlWithWebInitializer] no access token & auth state=${CraftsmenPlugin.getPluginSettings().auth.getProfile().value}.
                        "Loading without web initializer: $originalUrl
                    """.trimIndent()
            if (DebugConfig.isLoggingEnabled) {
                WarningLogger.log("[craftsmen]", noTokenMessage)
            }
            webView.loadUrl(originalUrl)
        } else {
            // the initializer page signs the user in and then redirects to the original url
            val fullUrl = Uri.parse(initializerUrl)
                .buildUpon()
                .appendQueryParameter("access_token", token)
                .appendQueryParameter("redirect_uri", originalUrl)
                .build()
                .toString()
            
            val initializerMessage =
                "[ThirdPartyWebViewFragment][loadUrlWithWebInitializer] open web page with web initializer url=$initializerUrl"
            if (DebugConfig.isLoggingEnabled) {
                InfoLogger.log("[craftsmen]", initializerMessage)
            }
            // The full url is the initializer url with access_token and redirect_uri appended and
            // encoded by Uri.Builder. An initializer without a query thus gains
            // ?access_token=<token>&redirect_uri=<encoded original url>.
            webView.loadUrl(fullUrl)
        }
    }

    companion object {
        /** Read by the compiled string supplier (ResourceStringSupplier) as a static flag. */
        const val stabilityFlags = 0
    }
}
