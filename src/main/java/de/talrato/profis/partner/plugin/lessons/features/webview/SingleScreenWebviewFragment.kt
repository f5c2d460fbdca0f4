/*
 * Keeps navigation inside one lessons web view. Each URL load request is checked by the subclass's
 * bridge. An allowed URL equal to the page shown is reloaded, another allowed URL is loaded in
 * place, and a refused URL returns false so the base fragment handles it. The app bar title comes
 * from remote settings, and only for authenticated sessions.
 */
package de.talrato.profis.partner.plugin.lessons.features.webview

import android.os.Bundle

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

import unnamed.InternalPluginFactory
import unnamed.Log2
import unnamed.LinkSource
import unnamed.LogConfig
import unnamed.RequestCachePolicy
import unnamed.WebViewScreenConfigurer2

/**
 *
 * A [PluginWebFragment] that only allows to navigate within
 * a single webview.
 *
 */
abstract class SingleScreenWebviewFragment : PluginWebFragment() {

  abstract val bridge: RequestCachePolicy

  final override val pluginId: String = "plugin.lessons"

  final override fun onRestoreSavedState(savedInstanceState: Bundle?) {
    // no-op
  }

  override fun createWebViewConfigurer(url: String) {
    configureWebView(WebViewScreenConfigurer2(this, url))
  }

  final override fun shouldOverrideUrlLoading(url: String): Boolean {
    // Built for each request from the plugin's service combination, plugin id and URL; this is
    // what the bridge judges.
    val webviewInfo = InternalPluginFactory.createInternalPlugin(LessonsPlugin.pluginProfile.combinationOfServices, pluginId, url)

    // When the URL differs from the current page, canUseCache runs a second time in the next
    // branch, so a refused URL costs two calls before returning false.
    return if (bridge.canUseCache(webviewInfo) && url == webView?.url) {
      loadCurrentUrl()
      true
    } else if (bridge.canUseCache(webviewInfo)) {
      val message = "[Navigation] overriding loading for $url -> load"
      if (LogConfig.isLoggingEnabled) {
        Log2.debug("[Lessons] $message")
      }
      loadInWebView(url)
      true
    } else {
      false
    }
  }

  final override fun String.extractAppbarTitleOrNull(): String? {
    if (!LessonsPlugin.pluginProfile.session.isAuthenticated()) {
      return null
    }

    val title = LessonsPlugin
      .internalServices
      .remoteConfigService
      .remoteConfigRepository
      .getCurrentSettings()
      .webInitializerUrl

    // A blank initializer URL yields null, so no title is shown; the receiver string itself is
    // never read.
    return title
      .takeIf { it.isNotBlank() }
  }

  object Navigation {
    fun SingleScreenWebviewFragment.openUrl(url: String) {
      // Opens the URL as a new fullscreen lessons screen rather than inside this web view.
      navigateTo(
        PluginWebFragment.createFullscreenArguments(
          url = url,
          pluginId = "plugin.lessons",
          appLinkSource = LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT,
        )
      )
    }

    /** [openUrl] with the fragment as the first argument, as the lessons link handlers call it. */
    @JvmName("openUrlOf")
    fun openUrl(fragment: SingleScreenWebviewFragment, url: String) = fragment.openUrl(url)
  }

  internal companion object {
    const val DEFAULT_INDEX = 0

    /** [Navigation.openUrl] through the class name, as the profile overview link calls it. */
    fun openUrl(fragment: SingleScreenWebviewFragment, url: String) = Navigation.openUrl(fragment, url)
  }
}
