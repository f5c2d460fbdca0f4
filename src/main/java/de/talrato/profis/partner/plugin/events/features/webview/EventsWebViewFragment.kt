package de.talrato.profis.partner.plugin.events.features.webview

import android.os.Bundle
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.AppLog
import unnamed.ConfigureScreenAction
import unnamed.FeatureFlags
import unnamed.LinkSource

class EventsWebViewFragment : PluginWebFragment() {

    override val pluginId = "plugin.events"

    override val message: String
        get() = pluginId

    override fun onRestoreSavedState(bundle: Bundle?) {
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        val logMessage = "[shouldOverrideUrlLoading] $url"
        if (FeatureFlags.isLoggingEnabled) {
            AppLog.logVerbose("[Events] $logMessage")
        }

        // A link to the page already shown reloads it. Any other URL returns false, so the WebView
        // loads it itself.
        return if (url == webView?.url) {
            reload()
            true
        } else {
            false
        }
    }

    /**
     * The WebView is not loaded here directly. The URL is dispatched as an action.
     */
    public override fun loadUrl(url: String) {
        dispatch(ConfigureScreenAction(url))
    }

    /**
     * Returns null when the feature flag is off or the settings' web initializer url is blank, so
     * an empty url never becomes the initializer.
     */
    override fun String.resolveToken(): String? {
        if (!EventsPlugin.api.featureFlags.isEnabled()) return null

        return EventsPlugin.services.remoteConfigService.remoteConfigRepository.getCurrentSettings().webInitializerUrl
            .takeUnless(String::isBlank)
    }

    /**
     * Always uses the events plugin id and the internal main WebView link source.
     */
    companion object ArgsFactory {
        fun createArgs(
            url: String,
        ) = createArgs(
            url = url,
            pluginId = "plugin.events",
            appLinkSource = LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT,
        )

        /** The web fragment's arguments bundle (PluginWebFragment.createArguments). */
        fun createArgs(url: String, pluginId: String, appLinkSource: LinkSource): Bundle =
            PluginWebFragment.createArguments(url, pluginId, appLinkSource)

        /** The events page's arguments, under the name the events navigation calls. */
        fun createArguments(url: String): Bundle = createArgs(url)

        /** [createArgs], as the messenger web destination names it. */
        fun newArguments(url: String): Bundle = createArgs(url)
    }
}
