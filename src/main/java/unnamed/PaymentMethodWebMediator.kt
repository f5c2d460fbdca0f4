/*
 * App link handler for key onboarding_prime_payment_method_web that opens a web view and ignores
 * the given fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

class PaymentMethodWebMediator : AppLinkHandler() {

    override val key: String = "onboarding_prime_payment_method_web"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        navigateToWebView(appLink)
    }
}
