package de.talrato.profis.partner.plugin.lessons.features.webview

import android.os.Bundle

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

import unnamed.LessonsWebViewConfigurer
import unnamed.Log2
import unnamed.LinkSource
import unnamed.LogConfig

/**
 * A [PluginWebFragment] for the web pages of the lessons plugin.
 */
internal class LessonsWebViewFragment : PluginWebFragment() {

  override val pluginId: String = "plugin.lessons"

  override fun onRestoreSavedState(savedInstanceState: Bundle?) {
    // no-op
  }

  override fun createWebViewConfigurer(url: String) {
    configureWebView(LessonsWebViewConfigurer(url))
  }

  override fun shouldOverrideUrlLoading(url: String): Boolean {
    val message = "[shouldOverrideUrlLoading] $url"
    if (LogConfig.isLoggingEnabled) {
      Log2.debug("[Lessons] $message")
    }

    // Only a reload of the page already shown is handled here, and it returns true. Any other URL
    // returns false and is left to the caller.
    return if (url == webView?.url) {
      loadCurrentUrl()
      true
    } else {
      false
    }
  }

  override fun String.extractAppbarTitleOrNull(): String? {
    // With no authenticated session, no title is shown and the partner repository is never read.
    if (!LessonsPlugin.pluginProfile.session.isAuthenticated()) {
      return null
    }

    val title = LessonsPlugin
      .internalServices
      .remoteConfigService
      .remoteConfigRepository
      .getCurrentSettings()
      .webInitializerUrl

    // A blank web initializer url becomes null rather than an empty initializer url.
    return title
      .takeIf { it.isNotBlank() }
  }

  object Factory {
    /**
     * Create an arguments [Bundle] for the given [url].
     */
    fun createArguments(url: String): Bundle {
      // The plugin id here has to match pluginId above.
      return PluginWebFragment.createFullscreenArguments(
        url = url,
        pluginId = "plugin.lessons",
        appLinkSource = LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT,
      )
    }
  }

  internal companion object {
    const val DEFAULT_INDEX = 0

    /** [Factory.createArguments] through the class name, as the lessons app links call it. */
    fun createArguments(url: String): Bundle = Factory.createArguments(url)
  }
}
