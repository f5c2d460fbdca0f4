/*
 * Hosts mover web pages and decides, per URL, whether this fragment or the surrounding navigation
 * handles a link. Both decisions start from the router's resolveToInternalPlugin result for the
 * mover plugin id. shouldOverrideNavigation combines two lazily built filters, an edit-description
 * path check and the matched config's pull-to-refresh flag. shouldOverrideUrl first forces loading
 * when the web history asks for it. An explicit false in the shouldConfigureScreen argument turns
 * off both the screen configuration on page load and the base focus handling.
 */
package de.talrato.profis.partner.plugin.mover.features.webview

import android.content.Context
import android.os.Bundle
import android.webkit.WebBackForwardList
import androidx.core.net.toUri
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.FragmentArgumentDelegate
import unnamed.LinkSource
import unnamed.Log2
import unnamed.NavigationFilter
import unnamed.UrlFilter
import unnamed.hasForceHandlingInHistory
import unnamed.matchesPathPattern
import unnamed.resolveToInternalPlugin

public open class WebViewFragment : PluginWebFragment() {
    final override val pluginId: String = "plugin.mover"

    /**
     * Built on first use and reused for every later check, as is the navigation filter below.
     */
    private val urlFilterLazy by lazy { UrlFilter() }

    private val navigationFilterLazy by lazy { NavigationFilter() }

    /**
     * Null counts as true, so only an explicit false skips screen configuration and focus
     * handling.
     */
    private var shouldConfigureScreen: Boolean? by FragmentArgumentDelegate(null)

    final override fun shouldOverrideNavigation(url: String?): Boolean {
        // A null URL is resolved as an empty string.
        val runtimePlugin = MoverPlugin.apiService.router.resolveToInternalPlugin(pluginId, url.orEmpty())

        // runtimePlugin may be null here and is passed to both filters as it is.
        val shouldOverrideWithFilter = navigationFilterLazy.matches(runtimePlugin)
                || urlFilterLazy.matches(runtimePlugin)

        // False when the URL is null or cannot give a URI, and true only when its path fits the
        // edit-description pattern.
        val isEditDescriptionPath = url
                ?.toUri()
                ?.matchesPathPattern(
                        listOf("/mover/sp/web/profile-area/{user_id}/edit-description")
                )
                ?: false

        // A missing plugin, config or presentation counts as disabled. For example, no filter
        // match, a non-edit path and pullToRefreshEnabled true return true, while any filter match
        // returns false.
        val shouldOverridePullToRefresh = runtimePlugin
                ?.config
                ?.presentation
                ?.pullToRefreshEnabled
                ?: false

        // only override when no filter matches, the description is not being edited and pull to refresh is enabled
        return !shouldOverrideWithFilter
                && !isEditDescriptionPath
                && shouldOverridePullToRefresh
    }

    final override fun shouldOverrideUrl(url: String): Boolean {
        val webViewHistoryList: WebBackForwardList? = webView?.copyBackForwardList()
        // A force-handling entry in the history makes this web view load every URL itself, without
        // asking the router.
        if (webViewHistoryList?.hasForceHandlingInHistory() == true) {
            Log2.i("Forcing load in Mover webview: $url")
            webView?.loadUrl(url)
            return true
        }

        val runtimePlugin = MoverPlugin.apiService.router.resolveToInternalPlugin(pluginId, url)
        // Only a match whose config names the mover plugin id is kept, and any other result, null
        // included, returns false.
        return if (runtimePlugin?.config?.pluginId == pluginId) {
            Log2.d("handle navigation internally: $url")
            // The URL is unregistered from the router instead of being loaded, and returning true
            // marks it as handled.
            MoverPlugin.apiService.router.unregister(url)
            true
        } else false
    }

    /**
     * Injection runs before super.onAttach. Without a plugin instance, the fragment only logs a
     * warning and attaches uninjected.
     */
    final override fun onAttach(context: Context) {
        val plugin = MoverPlugin.pluginInstance
        if (plugin == null) {
            Log2.w("[MoverPlugin][inject] plugin not available - dagger injection for ${javaClass.canonicalName} failed.")
        } else {
            plugin.dispatchInjector.inject(this)
        }
        super.onAttach(context)
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (shouldConfigureScreen != false) {
            super.onWindowFocusChanged(hasFocus)
        }
    }

    /**
     * The withNav block only yields true and sets no transitions.
     */
    final override fun onPageLoad(url: String) {
        if (shouldConfigureScreen != false) {
            configureScreen {
                withNav {
                    true
                }
            }
        }
    }

    /**
     * Returns the current override title in place of an app link URL, but only while the feature
     * toggle is on and the title is not blank. Otherwise it returns null. The receiver string is
     * not read.
     */
    final override fun String.resolveAppLinkUrl(): String? {
        return if (
                MoverPlugin.apiService.featureToggleService.isEnabled() &&
                MoverPlugin.internalServices.overrides.current().title.isNotBlank()
        ) {
            MoverPlugin.internalServices.overrides.current().title
        } else {
            null
        }
    }

    public companion object {
        /**
         * Builds only the argument Bundle, not a fragment, and newInstance is this call with both
         * defaults.
         */
        public fun createArguments(
            url: String,
            pluginId: String = "plugin.mover",
            appLinkSource: LinkSource = LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT
        ): Bundle {
            return PluginWebFragment.createArguments(
                    url,
                    pluginId,
                    appLinkSource
            )
        }

        /** The arguments of [createArguments] with its defaults, as the prime dashboard link names them. */
        public fun newInstance(url: String): Bundle = createArguments(url)
    }
}
