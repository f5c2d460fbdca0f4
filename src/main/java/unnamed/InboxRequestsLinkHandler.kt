package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsWebViewFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

class InboxRequestsLinkHandler : AppLinkHandler3() {
    override fun getKey2() = "inbox_requests_web"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // requireNotNull throws when no fragment is given; the screen is added to the back stack.
        appLink.navigateTo(requireNotNull(fragment), NavigationOptions(addToBackStack = true))
    }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun AppLink<*>.navigateTo(fragment: Fragment, navOptions: NavOptions) =
        navigateTo(fragment as BaseC24Fragment, navOptions, overrideStackType = null)

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        return InboxRequestsWebViewFragment().apply {
            // The URL is read when the fragment is created: the remote settings' inbox_requests page
            // path on the current environment's web base URL (as the customer inbox link builds its page).
            val environment = CraftsmenPlugin.serviceProvider.remoteConfigService
            val url = Uri.parse(environment.getCurrentEnvironment().webBaseUrl).buildUpon()
                .path(environment.getCurrentSettings().paths.inboxRequests)
                .build()
            arguments = PluginWebFragment.createArguments(
                "$url",
                "plugin.craftsmen",
                LinkTarget.INTERNAL_MAIN_WEBVIEW_CLIENT,
            )
        }
    }
}
