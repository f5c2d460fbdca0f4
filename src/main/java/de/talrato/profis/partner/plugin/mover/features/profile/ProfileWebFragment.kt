/*
 * Web fragment for the profile under plugin id "plugin.mover". Every URL load goes through execute
 * with a ProfileScreenConfigurer2. When the web view asks about a URL, the URL is first written to
 * fileStore, and the result of that write decides the route. The result may refresh the page, load
 * the URL here, pass it to unregister, or leave it to the web view.
 */
package de.talrato.profis.partner.plugin.mover.features.profile

import android.os.Bundle

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

import unnamed.LinkSource
import unnamed.Log2
import unnamed.NavigationMatcherFactory
import unnamed.ProfileScreenConfigurer2

class ProfileWebFragment : PluginWebFragment() {
    override val pluginId: String = "plugin.mover"

    /** [pluginId], as the profile toolbar looks up its app link title by plugin and key. */
    val pluginTag: String get() = pluginId

    /**
     * Built on first use from NavigationMatcherFactory(1).
     */
    private val navigationMatcher by lazy(NavigationMatcherFactory(1))

    /**
     * Empty override, so this fragment ignores the saved state it is given.
     */
    override fun onRestoreSavedState(savedInstanceState: Bundle?) {
    }

    override fun loadUrl(url: String) {
        execute(ProfileScreenConfigurer2(this@ProfileWebFragment, url))
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        // The result may be null; a null result that the matcher does not accept ends in returning
        // false.
        val mu = MoverPlugin.apiService.fileStore.write(
            pluginId,
            url,
            LinkSource.INTERNAL_PLUGIN
        )

        // The page that is already shown was requested again: reload it
        val profileNavigationAction = navigationMatcher.matches(mu)
        // When webView or its url is null, the comparison is false and the check moves on.
        if (profileNavigationAction && url == webView?.url) {
            Log2.logVerbose("[shouldOverrideUrlLoading] profileNavigationAction matches -> refresh")
            refresh()
            return true
        }

        // Profile targets stay in this fragment, other known targets go to the app's navigation
        return if (navigationMatcher.matches(mu)) {
            // Returning true tells the web view not to load the URL itself, because this fragment
            // does it.
            load(url)
            true
        } else if (mu != null) {
            Log2.logDebug("handle navigation internally: $url ")
            MoverPlugin.apiService.fileStore.unregister(url)
            true
        } else {
            // False lets the web view load the URL as usual.
            false
        }
    }

    /**
     * The receiver string is not used. The result is null when offline or when the current screen
     * title is blank; otherwise the title is read again and returned.
     */
    override fun String.getSessionToken(): String? {
        return if (!MoverPlugin.apiService.connectivity.isOnline()) {
            null
        } else {
            val screenTitle = MoverPlugin.internalServices.appConfig.currentScreen().title
            if (screenTitle.isBlank()) {
                null
            } else {
                MoverPlugin.internalServices.appConfig.currentScreen().title
            }
        }
    }

    companion object {
        /** Read by ProfileToolbarConfigurator. */
        const val DEFAULT_INDEX = 0
    }
}
