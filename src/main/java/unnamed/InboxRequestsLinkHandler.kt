/*
 * Handles the "inbox_requests_web" app link, either by showing a given fragment or by building a
 * web view fragment for the partner's inbox requests. showFragment navigates to the given fragment
 * and adds it to the back stack. createFallbackFragment builds the web view from the current
 * account and environment.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsWebViewFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

class InboxRequestsLinkHandler : AppLinkHandler3() {
    override fun getKey2() = "inbox_requests_web"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // requireNotNull throws IllegalArgumentException on a null fragment. The helper below then
        // casts to BaseC24Fragment, so any other Fragment type throws ClassCastException.
        appLink.navigateTo(requireNotNull(fragment), NavigationOptions(addToBackStack = true))
    }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun AppLink<*>.navigateTo(fragment: Fragment, navOptions: NavOptions) =
        navigateTo(fragment as BaseC24Fragment, navOptions, overrideStackType = null)

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        return InboxRequestsWebViewFragment().apply {
            val profisPartnerIdentifier = CraftsmenPlugin.instance.serviceProvider.account().partner.identifier
            val salesArea = CraftsmenPlugin.instance.serviceProvider.environment().salesArea
            // The URL comes from the sales area and partner identifier, read fresh on each call.
            val url = KeyUtils.buildUrl(salesArea, profisPartnerIdentifier)
            arguments = PluginWebFragment.createArguments(
                "$url",
                "plugin.craftsmen",
                LinkTarget.INTERNAL_MAIN_WEBVIEW_CLIENT,
            )
        }
    }
}
