/*
 * Handles the "onboarding_prime_costs_web" link with navigateToWebView, ignoring the passed
 * fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

class PrimeCostsLink : AppLinkHandler() {
    override val key: String = "onboarding_prime_costs_web"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        navigateToWebView(appLink)
    }
}
