/*
 * Shows the mover plugin's inbox in a web view. Pages load by handing their URL to
 * configureScreen. On flush it scrolls to the top when the current page's path equals the
 * configured inbox path. In every other case it navigates to the inbox URL. Each start asks the
 * plugin's state updater to refresh in the background.
 */
package de.talrato.profis.partner.plugin.mover.features.inbox

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebViewFragment
import kotlinx.coroutines.launch
import unnamed.Flushable
import unnamed.NavigationChecker
import unnamed.NavigationCheckerInitializer
import unnamed.PageUpdateLambda

internal class InboxWebViewFragment : SingleScreenWebViewFragment(), Flushable {

  override val pluginId: String = "plugin.mover"

  /**
   * The initializer runs once, on first access of navigationChecker.
   */
  override val navigationChecker: NavigationChecker by lazy(NavigationCheckerInitializer())

  override fun loadPage(
    url: String,
  ) {
    configureScreen(PageUpdateLambda(this, url))
  }

  override fun flush() {
    val uri = currentUrl()?.let { Uri.parse(it) }
    if (uri != null) {
      // Parses the environment base URL and replaces its path with the "inbox" entry before
      // reading the path back. For example, a base path of /app and an entry of /inbox give
      // /inbox.
      val inboxPath = MoverPlugin.remoteConfigService.configuration.paths["inbox"]?.let {
        Uri.parse(MoverPlugin.internalServices.endpoints.environment.baseUrl).buildUpon().path(it).build()
      }?.path
      // Already on the inbox page: only scroll back to the top.
      if (!inboxPath.isNullOrEmpty() && uri.path == inboxPath) {
        contentView?.scrollTo(0, 0)
        return
      }
    }
    // Reached when there is no current URL, no inbox entry, or a different path. A missing entry
    // leaves only the base URL.
    lifecycleScope.launch {
      MoverPlugin.apiService.navigator.navigateTo(
        MoverPlugin.remoteConfigService.environment.baseUrl + MoverPlugin.remoteConfigService.configuration.paths["inbox"].orEmpty(),
      )
    }
  }

  override fun onStart() {
    super.onStart()
    lifecycleScope.launch {
      MoverPlugin.internalServices.stateUpdater.updateInBackground()
    }
  }

  companion object {
    /** Read by ToolbarConfigurator. */
    const val ZERO = 0
  }
}
