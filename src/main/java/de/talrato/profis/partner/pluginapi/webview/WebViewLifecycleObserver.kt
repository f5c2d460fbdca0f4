/*
 * While the fragment's view is at least RESUMED, this class collects visibility changes and
 * enables the web view only when it is visible and the fragment allows it. Collection is cancelled
 * below RESUMED and restarts on the next resume.
 */
package de.talrato.profis.partner.pluginapi.webview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.FlowAdapter
import unnamed.collectWith
import unnamed.debounce
import unnamed.toSharedFlow

internal class WebViewLifecycleObserver(
  private val fragment: PluginWebFragment
) {

  /**
   * Suspends until the view lifecycle is destroyed, so callers should launch it in a coroutine.
   */
  suspend operator fun invoke() {
    fragment.viewLifecycleOwner
      .repeatOnLifecycle(Lifecycle.State.RESUMED) {
        FlowAdapter(PluginWebFragment.visibilityTracker().isVisibleFlow())
          .debounce(0L)
          .toSharedFlow()
          .collectWith { isVisible ->
            val isWebViewEnabled = when {
              isVisible -> {
                // Runs before the enable check on every visible emission.
                fragment.prepareWebView()
                fragment.shouldEnableWebView(fragment.webViewContext())
              }
              else -> false
            }

            // Every hidden emission disables the web view.
            fragment.setWebViewEnabled(isWebViewEnabled)
          }
      }
  }
}
