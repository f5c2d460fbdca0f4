/*
 * Handles the app link keyed paypal_exit_web by opening it in the web view; the fragment argument
 * is ignored.
 */
package unnamed

import androidx.fragment.app.Fragment

class PayPalExitWebLink : AppLinkHandler3() {
  override val key = "paypal_exit_web"
  override fun showFragment(
    appLink: AppLink<*>,
    fragment: Fragment?
  ) {
    navigateToWebView(appLink = appLink)
  }
}
