package unnamed

/**
 * Handles links keyed paypal_exit_web by opening them in a web view.
 */
class PayPalExitWebLink : AppLinkHandler3() {
  override val key2 = "paypal_exit_web"
  override fun showFragment(
    appLink: AppLink<*>,
    fragment: BaseFragment
  ) {
    navigateToWebView(appLink = appLink)
  }
}
