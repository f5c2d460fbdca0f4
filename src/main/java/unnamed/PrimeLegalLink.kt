package unnamed

import androidx.fragment.app.Fragment

/**
 * The prime credit page (key "prime_credit_web"): RouteListProvider lists it where the older route list
 * (PrimeWebModulesProvider) has ParentFragmentAppLink("prime_credit_web"), between the confirmed contacts
 * and the invoice pages. Opens the link in a web view, as the other prime web pages.
 */
class PrimeLegalLink : AppLinkHandler3() {
    override val key: String = "prime_credit_web"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        navigateToWebView(appLink = appLink)
    }
}

/**
 * A prime payment page's handler that RouteListProvider lists after the onboarding payment method page.
 * The tree names no key for it, so it takes no link (a null key would take every link without a
 * config, which the route list's last, generic handler takes); a link handed to it opens in a web view.
 */
class PrimeDebtAppLink : AppLinkHandler3() {
    override fun canUseCache(appLink: AppLink<*>?): Boolean = false

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        navigateToWebView(appLink = appLink)
    }
}
