/*
 * Routes inbox app links by whether the plugin runs in the service partner setup. In that setup
 * the fallback is a customer inbox fragment, and showing a link only stores a native chats stack
 * URL. Otherwise the fallback is a requests inbox fragment, and showing a link navigates to it as
 * a single top destination.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerFragment
import de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsFragment

/**
 * Handles the Inbox Applinks.
 */
class InboxAppLinkHandler : AppLinkHandler() {

    /**
     * Both branches hand the link to the new fragment before returning it, so the fragment has the
     * link before it is shown.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        return if (CraftsmenPlugin.getInstance().servicesProvider.configuration.inServicePartner) {
            val inboxRequestsFragment = InboxCustomerFragment()
            inboxRequestsFragment.navigateWithAppLink(appLink)
            inboxRequestsFragment
        } else {
            val inboxRequestsFragment = InboxRequestsFragment()
            inboxRequestsFragment.navigateWithAppLink(appLink)
            inboxRequestsFragment
        }
    }

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: AppLinkFragment?
    ) {
        val serviceConfig =
            CraftsmenPlugin.getInstance().servicesProvider.configuration
        // Nothing is navigated in this mode: the stored URL replaces any path of the account base
        // URL with the chats path, and then the method returns.
        if (serviceConfig.inServicePartner) {
            CraftsmenPlugin.getPluginComponent().pluginSettings.nativeStackUrl =
                Uri.parse(CraftsmenPlugin.getInstance().environmentProvider.environment.accountBaseUrl).buildUpon()
                    .path("/sp/native/stack/chats")
                    .toString()
            return
        }

        navigateTo(
            appLink,
            requireNotNull(fragment),
            NavigationOptions(launchSingleTop = true)
        )
    }

    override fun getPath() = "inbox_requests"

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: BaseC24Fragment, navOptions: NavigationOptions) =
        appLink.navigateTo(fragment, navOptions, overrideStackType = null)
}
