/*
 * Base for events web screens that stay on one web view, with each subclass supplying a
 * RequestCachePolicy as navigator. Every URL the web view tries to open is turned into an internal
 * plugin target. When the navigator accepts the target, the URL is either reloaded or loaded in
 * place, and in all other cases the method returns false. The token resolver yields the remote
 * web-initializer URL only while the events feature flag is enabled.
 */
package de.talrato.profis.partner.plugin.events.features.webview

import android.os.Bundle
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.AppLog
import unnamed.FeatureFlags
import unnamed.InternalPluginFactory
import unnamed.LinkSource
import unnamed.RequestCachePolicy
import unnamed.WebViewScreenConfigurer3 as WebViewScreenConfigurer

abstract class SingleScreenWebviewFragment : PluginWebFragment() {

    override val pluginId = "plugin.events"

    final override val message: String
        get() = pluginId

    final override fun onRestoreSavedState(bundle: Bundle?) {
    }

    final override fun shouldOverrideUrlLoading(url: String): Boolean {
        val navigationTarget = InternalPluginFactory.createInternalPlugin(
            EventsPlugin.api.messageProvider,
            pluginId,
            url
        )
        // For a target the navigator accepts, a URL equal to the page already shown reloads it
        // instead of loading it again. If webView is null, the comparison is never true, so an
        // accepted URL falls through to loadInWebView.
        return when {
            navigator.canUseCache(navigationTarget) && url == webView?.url -> {
                reload()
                true
            }
            navigator.canUseCache(navigationTarget) -> {
                val logMessage = "[Navigation] overriding loading for $url -> load"
                if (FeatureFlags.isLoggingEnabled) {
                    AppLog.logVerbose("[Events] $logMessage")
                }
                loadInWebView(url)
                true
            }
            else -> false
        }
    }

    public override fun loadUrl(url: String) {
        dispatch(WebViewScreenConfigurer(this, url))
    }

    final override fun String.resolveToken(): String? {
        if (!EventsPlugin.api.featureFlags.isEnabled()) return null

        // takeUnless(String::isBlank) turns a whitespace-only URL into null, just as a disabled
        // flag does.
        return EventsPlugin.services.remoteConfigService.remoteConfigRepository.getCurrentSettings().webInitializerUrl
            .takeUnless(String::isBlank)
    }

    abstract val navigator: RequestCachePolicy

    object NavigationHelper {
        fun SingleScreenWebviewFragment.openUrl(url: String) {
            val args = createArgs(
                url = url,
                pluginId = "plugin.events",
                appLinkSource = LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT,
            )
            // This replaces the whole arguments bundle, so call it before the fragment's state is
            // saved; Fragment.setArguments throws once it has been.
            arguments = args
        }
    }

    companion object {
        /** [NavigationHelper.openUrl] through the class name, as the profile link handler calls it. */
        fun openUrl(t: SingleScreenWebviewFragment, url: String) = with(NavigationHelper) { t.openUrl(url) }
    }
}
