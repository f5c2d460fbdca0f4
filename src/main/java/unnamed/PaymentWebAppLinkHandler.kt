/*
 * The app-link handler for the key payment_web_finances. It navigates a link into the supplied
 * fragment. Its fallback builds a payment-center web fragment from the link's original URL.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.portal.feature.paymentcenter.PaymentCenterWebFragment

class PaymentWebAppLinkHandler : AppLinkHandler() {

    override val key: String = "payment_web_finances"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // A null fragment throws IllegalArgumentException. A fragment that is not a
        // BaseC24Fragment throws ClassCastException.
        appLink.navigateTo(requireNotNull(fragment) as BaseC24Fragment)
    }

    override fun createFallbackFragment(appLink: AppLink<*>): ScreenFragment {
        return PaymentCenterWebFragment.newInstance(appLink.originalUrl)
    }
}
