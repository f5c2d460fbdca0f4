package de.talrato.profis.partner.plugin.mover.features.webview

import android.os.Bundle
import android.webkit.WebBackForwardList
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.LinkSource
import unnamed.Log2
import unnamed.NavigationChecker
import unnamed.RequestCachePolicy
import unnamed.Router
import unnamed.hasForceHandlingInHistory

/**
 * Subclasses decide through navigationChecker which planned navigations stay in this webview.
 */
public abstract class SingleScreenWebViewFragment : PluginWebFragment(){

    override val pluginId: String = "plugin.mover"

    private val navigationCheckerLazy by lazy { NavigationChecker() }

    public abstract val navigationChecker: RequestCachePolicy

    final override fun shouldOverrideUrl(url: String): Boolean {
        val webViewHistoryList: WebBackForwardList? = webView?.copyBackForwardList()
        // Forced handling in the back/forward history bypasses routing, so every URL loads here.
        if (webViewHistoryList?.hasForceHandlingInHistory() == true) {
            Log2.i("Forcing load in Mover webview: $url")
            webView?.loadUrl(url)
            return true
        }

        // Handle all the other url loading
        val plannedNavigation = router.planNavigation(
            pluginId, url, LinkSource.INTERNAL_PLUGIN
        )

        // The same-URL branch must stay before the general match, or the general match would catch
        // it and call loadUrl instead of refresh.
        return when {
            // We want to load the url into the WebView content
            // but if it matches to the current url the page will not be refreshed
            navigationChecker.matches(plannedNavigation) && url == webView?.url -> {
                val navigationActionName = navigationChecker.javaClass.simpleName.let { it.substring(0, minOf(it.length, 23)) }
                Log2.v("[SingleScreenWebViewFragment][shouldOverrideUrlLoading] navigationAction $navigationActionName matched -> refresh")
                refresh()

                true
            }
            navigationChecker.matches(plannedNavigation) -> {
                loadUrl(url)

                true
            }
            else -> {
                // A URL the checker does not match is left to default handling.
                false
            }
        }
    }

    public val router: Router
        get() = MoverPlugin.apiService.router

    /** The page's web view, as the inbox scrolls it back to the top (null while there is no view). */
    protected val contentView: android.webkit.WebView?
        get() = webView

    final override fun onRestoreSavedState(savedState: Bundle?) { }

    override fun onPageLoad(url: String) {
        configureScreen {
            withNav {
            }
        }
    }

    /**
     * A blank override title counts as no override, so this returns null.
     */
    final override fun String.resolveAppLinkUrl(): String? {
        return if (MoverPlugin.apiService.featureToggleService.isEnabled() && MoverPlugin.internalServices.overrides.current().title.isNotBlank()) {
            MoverPlugin.internalServices.overrides.current().title
        } else {
            null
        }
    }

    companion object {
        /** Read by StringResourceProvider (as the craftsmen fragment's DEFAULT_INT). */
        const val DEFAULT_INDEX = 0
    }
}
