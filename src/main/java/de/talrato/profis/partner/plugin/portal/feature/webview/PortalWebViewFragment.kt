/*
 * Hosts web pages for the portal plugin and decides which URL loads it handles itself instead of
 * the web view. handleUrlNavigation writes a valid URL to the file store as an app link and checks
 * it against two lazily built handlers. It may then pop this fragment off the back stack, and
 * finally unregisters the link and reports the load as consumed. When the plugin is not loaded or
 * the URL fails validation, navigation is left to the web view. The companion builds the argument
 * bundles for new instances.
 */
package de.talrato.profis.partner.plugin.portal.feature.webview

import android.os.Bundle
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.LinkSource
import unnamed.Log
import unnamed.PageFinishedAction
import unnamed.SetPasswordLinkHandler
import unnamed.UnifiedLoginAppLinkHandler
import unnamed.WebInitializerUrls
import unnamed.isValidUrl

internal open class PortalWebViewFragment : PluginWebFragment() {

    override val pluginId = "plugin.portal"

    /**
     * Built on first use inside handleUrlNavigation, so neither handler exists until a URL is
     * intercepted.
     */
    private val navigationFilter = lazy { UnifiedLoginAppLinkHandler() }
    private val backStackPolicy = lazy { SetPasswordLinkHandler() }

    /**
     * Final and empty, so neither this class nor a subclass restores anything from the saved
     * bundle.
     */
    final override fun onRestoreSavedState(savedInstanceState: Bundle?) {
        // do nothing
    }

    final override val message: String get() = pluginId

    /**
     * With the plugin loaded and a valid URL, the URL is written with source INTERNAL_PLUGIN. If
     * navigationFilter accepts that link, the current page URL (or an empty string when there is
     * none) is written as well. The fragment is then popped unless backStackPolicy accepts that
     * page link.
     */
    final override fun handleUrlNavigation(url: String): Boolean {
        val plugin = PortalPlugin.plugin
        val appLink = if (isValidUrl(url) && plugin != null) {
            PortalPlugin.requireServices().fileStore.writeWithName(pluginId, url, LinkSource.INTERNAL_PLUGIN)
        } else {
            null
        }

        if (appLink != null) {
            Log.logDebug("[PortalWebViewFragment] handle navigation internally: $url ")
            if (navigationFilter.value.canHandle(appLink)) {
                val pluginAppLink = PortalPlugin.requireServices().fileStore.writeWithName(pluginId, currentUrl() ?: "", LinkSource.INTERNAL_PLUGIN)
                if (backStackPolicy.value.canHandle(pluginAppLink)) {
                    // Do not go back.
                } else {
                    // Go back
                    parentFragmentManager.popBackStack()
                }
            }

            // The requested link is unregistered whether or not the back stack was touched, before
            // true is returned.
            PortalPlugin.requireServices().fileStore.unregister(appLink.originalUrl)
            return true
        }
        return false
    }

    /**
     * Resolution is delegated to WebInitializerUrls, with this fragment passed along with the
     * receiver string.
     */
    final override fun String.resolveUrl(): String? = WebInitializerUrls.resolveWebInitializerUrl(fragment = this@PortalWebViewFragment, this)

    final override fun onPageFinished(url: String) {
        super.onPageFinished(url)
        // Runs after the base class has processed the finished page.
        configureScreen(PageFinishedAction())
    }

    companion object BundleFactory {
        /**
         * The arguments carry the portal plugin id and the INTERNAL_MAIN_WEBVIEW_CLIENT source.
         */
        fun create(url: String): Bundle = PluginWebFragment.createArguments(url, "plugin.portal", LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT)

        /** [create], as the payment deep links name it. */
        fun newArguments(url: String): Bundle = create(url)
    }
}
