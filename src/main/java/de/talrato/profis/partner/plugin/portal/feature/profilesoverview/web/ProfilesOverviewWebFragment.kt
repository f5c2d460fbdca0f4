/*
 * Opens the profiles web page under the current environment's base URL, unless the caller already
 * passed "key_url". Navigations that match the profiles-overview action stay in this web view: the
 * current URL is reloaded, and any other match is loaded. firstLoad links onViewCreated and
 * onStart, so each restart after the first start of a view reloads the page. Each finished page
 * reapplies the screen configuration, flush reloads the current URL, and isActive unregisters the
 * jobs-stack URL from the file store.
 */
package de.talrato.profis.partner.plugin.portal.feature.profilesoverview.web

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import kotlinx.coroutines.launch
import unnamed.ApplicationHolder
import unnamed.CoreHomeServicesProvider
import unnamed.Flushable
import unnamed.Log
import unnamed.NavigationAction
import unnamed.ProfilesOverviewScreenConfigurer
import unnamed.StackType
import unnamed.UrlResolver
import unnamed.createProfilesOverviewNavigationAction
import unnamed.matches
import unnamed.resolveWebInitializerUrl
import unnamed.WebInitializerUrls.resolveWebInitializerUrl
import unnamed.homeServices

class ProfilesOverviewWebFragment : PluginWebFragment(), Flushable {
    override val pluginId: String = "plugin.portal"

    override fun isUrlAllowed(url: String?): Boolean =
        // any url may be opened from the profiles overview
        true

    /**
     * onViewCreated sets this and the first onStart clears it, so onStart reloads only when an
     * existing view is started again.
     */
    var firstLoad: Boolean = true

    /**
     * The action is built once, on the first navigation check.
     */
    private val profilesOverviewNavigationAction: NavigationAction by lazy {
        createProfilesOverviewNavigationAction()
    }

    override fun handleUrlNavigation(url: String): Boolean {
        Log.logVerbose("[shouldOverrideUrlLoading] $url")
        // The same-URL branch must come first; otherwise a link to the current page would load it
        // again instead of reloading. True marks the URL as handled here and false leaves it to
        // the caller.
        val matched = when {
            profilesOverviewNavigationAction.matches(url) && url == webView?.url -> {
                Log.logVerbose("[shouldOverrideUrlLoading] profilesOverviewNavigationAction matches -> refresh")
                reload()
                true
            }

            profilesOverviewNavigationAction.matches(url) -> {
                load(url)
                true
            }

            else -> false
        }
        return matched
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Default arguments are filled only when no "key_url" was given, and before
        // super.onCreate, so they are in place when it runs.
        if (arguments?.containsKey("key_url") != true) {
            val mainUrl = (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider)
                .homeServices()
                .environmentRepository
                .currentEnvironment()
                .baseUrl()
            // appendEncodedPath adds the segments without re-encoding, so a base URL with path
            // "/app" becomes "/app/portal/psp/profiles/web".
            arguments = PortalWebViewFragment.BundleFactory.create(
                url = Uri.parse(mainUrl)
                    .buildUpon()
                    .appendEncodedPath("portal/psp/profiles/web")
                    .build()
                    .toString()
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (!firstLoad) {
            reload()
        }
        firstLoad = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cache invalidation runs without being awaited in the fragment's lifecycleScope and
        // is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider)
                .homeServices()
                .distributionRepository
                .invalidateCacheImmediate()
        }
        // This reset makes the onStart that follows a new view skip the reload.
        firstLoad = true
    }

    override fun isActive(): Boolean {
        val fileStore = PortalPlugin.requireServices().fileStore
        val selectedHost = (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider)
            .homeServices()
            .hostRepository
            .selectedHost()
        // With no selected host, null is passed as the host, and a null URL becomes an empty
        // string before unregistering.
        val url = UrlResolver.buildUrl(StackType.JOBS, selectedHost?.host)
        fileStore.unregister(url ?: "")
        return true
    }

    override fun flush() {
        Log.logVerbose("[onReselect]")
        val webView = this.webView
        if (webView != null) {
            // reload page
            val url = getCurrentUrl() ?: return
            webView.loadUrl(url)
        }
    }

    override fun onPageFinished(url: String) {
        super.onPageFinished(url)
        // The screen configuration is applied again after every finished page load, not only the
        // first.
        configureScreen(ProfilesOverviewScreenConfigurer())
    }

    override fun String.resolveUrl(): String = resolveWebInitializerUrl(this@ProfilesOverviewWebFragment, this)

    companion object {
        const val NO_FLAGS = 0
    }
}
