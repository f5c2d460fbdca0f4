/*
 * Handles the inbox_customer app link. When a fragment is given, it navigates to it as single-top.
 * Otherwise a new InboxCustomerFragment is created and navigated with the link.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerFragment

class InboxCustomerDeepLink : AppLinkHandler() {

    override val destination: String = "inbox_customer"

    /**
     * requireNotNull throws IllegalArgumentException when no fragment is passed.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        navigateTo(
            appLink = appLink,
            fragment = requireNotNull(fragment),
            options = NavOptions(shouldLaunchSingleTop = true)
        )
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        return InboxCustomerFragment().also { navigateWithAppLink(it, appLink) }
    }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: Fragment, options: NavOptions) =
        appLink.navigateTo(fragment as BaseC24Fragment, options, overrideStackType = null)
}
