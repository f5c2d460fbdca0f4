/*
 * Web view screen for the prime area that handles back presses itself. Every URL is rebuilt on
 * each call from the current environment's web base URL plus a settings path or the fixed
 * jobs-stack path. Back handling unregisters the jobs URL from the plugin's file store, reloads
 * home, or steps back in history; flush also reloads home.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.prime

import android.net.Uri

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment

import unnamed.BuildFlags
import unnamed.Flushable
import unnamed.Log2
import unnamed.OpenUrlConfigurator
import unnamed.PrimeWebAppLinkHandler
import unnamed.RequestCachePolicy

class PrimeAreaWebFragment : SingleScreenWebViewFragment(), Flushable {

  override fun flush() {
    webView?.loadUrl(buildHomeUrl().toString())
  }

  override fun getUrlMatcher(): RequestCachePolicy {
    return primeWebAppLinkHandler
  }

  private val primeWebAppLinkHandler by lazy { PrimeWebAppLinkHandler() }

  /**
   * Returns true on every path, so the back press always counts as handled; the work done is
   * chosen by the current page's path.
   */
  override fun isActive(): Boolean {
    val currentUrl = currentUrl()
    // With no page loaded yet, the only step is unregistering the jobs URL.
    if (currentUrl == null) {
      CraftsmenPlugin.pluginSettings.fileStore.unregister(buildJobsUrl())
      return true
    }
    val currentUri = Uri.parse(currentUrl)
    val message = "[PrimeAreaWebFragment][consumeBackPress] url: $currentUrl | canGoBack: ${webView?.canGoBack()}"
    if (BuildFlags.DEBUG) {
      Log2.logVerbose("[craftsmen]$message")
    }
    // the home page leads to the jobs stack, the listed pages lead back to the home page
    return when (currentUri.path) {
      buildHomeUrl().path -> {
        CraftsmenPlugin.pluginSettings.fileStore.unregister(buildJobsUrl())
      }

      // Only paths are compared, so the host and query of the current URL play no part in the
      // match.
      Uri.parse(getPluginConfig().getCurrentEnvironment().webBaseUrl).buildUpon()
        .path(getPluginConfig().getCurrentSettings().paths.firstPath).build().path,
      Uri.parse(getPluginConfig().getCurrentEnvironment().webBaseUrl).buildUpon()
        .path(getPluginConfig().getCurrentSettings().paths.secondPath).build().path,
      Uri.parse(getPluginConfig().getCurrentEnvironment().webBaseUrl).buildUpon()
        .path(getPluginConfig().getCurrentSettings().paths.thirdPath).build().path -> {
        webView?.loadUrl(buildHomeUrl().toString())
      }

      else -> {
        // Any other page steps back in history when possible, otherwise falls back to the home
        // page.
        if (webView?.canGoBack() == true) {
          webView?.goBack()
        } else {
          webView?.loadUrl(buildHomeUrl().toString())
        }
      }
    }.let { return true }
  }

  override fun openUrl(url: String) {
    configureScreen(OpenUrlConfigurator(this, url))
  }

  companion object {
    private fun getPluginConfig() =
      CraftsmenPlugin.serviceProvider.environmentConfig

    private fun buildHomeUrl(): Uri =
      Uri.parse(getPluginConfig().getCurrentEnvironment().webBaseUrl).buildUpon()
        .path(getPluginConfig().getCurrentSettings().paths.homePath).build()

    /**
     * The fixed jobs-stack path on the current base URL, passed as the key to the file store's
     * unregister.
     */
    private fun buildJobsUrl(): String =
      Uri.parse(getPluginConfig().getCurrentEnvironment().webBaseUrl).buildUpon()
        .path("/sp/native/stack/jobs").toString()
  }
}
