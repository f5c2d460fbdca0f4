/*
 * Deep link handler for the route key payments_bank_account_details_account. It navigates to a
 * given fragment with push animations, and it can build a portal web view fragment for the payment
 * settings page.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment

class PaymentAccountDeepLink : AppLinkHandler3() {

    val routeKey: String = "payments_bank_account_details_account"

    override val key: String get() = routeKey

    override fun showFragment(appLink: AppLink<*>, v: Fragment?) {
        // Throws IllegalArgumentException when v is null and ClassCastException when v is not a
        // BaseC24Fragment.
        appLink.navigateTo((v ?: throw IllegalArgumentException("Required value was null.")) as BaseC24Fragment, TransitionOptions(R.anim.animation_push_right_in, R.anim.animation_push_left_out))
    }


    override fun createFallbackFragment(appLink: AppLink<*>): BaseScreenFragment {
        val uri = resolveBaseUrlPath("portal/psp/payment/web/settings")
        val application = ApplicationHolder2.application
                ?: throw IllegalArgumentException("Required value was null.")
        // Requires the application to be set and to implement CoreHomeServicesProvider. When there
        // is no current session selection, an empty string replaces the identifier.
        val userSelection = (application as CoreHomeServicesProvider).provide().sessionStore.current()
        val cancelUri =
            uri.buildCancelUri(RedirectUri(28, userSelection?.identifier() ?: "", "sp/native/settings", null))
        val fragment = PortalWebViewFragment()
        fragment.applyArguments(PortalWebViewFragment.newArguments(cancelUri.toString()))
        return fragment
    }
}
