/*
 * Suspends until the fragment's lifecycle resume wait returns, then copies every value of the
 * welcome-visibility preference flow into the fragment's visibleState. Collection continues until
 * the calling coroutine is cancelled or the flow ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.welcome.WelcomeFragment

class WelcomeLifecycleCollector(private val fragment: WelcomeFragment) {

  suspend fun collect() {
    // No visibility value is written before this call returns.
    fragment.lifecycle.awaitResume()
    PortalPlugin.component().preferences.welcomeVisibility().observeChanges().collect {
      if (it) {
        fragment.visibleState.value = true
      } else {
        fragment.visibleState.value = false
      }
    }
  }
}
