package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerWebViewFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.BaseC24Fragment as BaseFragment
import android.net.Uri

/**
 * Deeplink handler for the Inbox Customer Web View page.
 * Handles the "inbox_customer_web" route.
 */
class InboxCustomerLink : AppLinkHandler3() {

    /**
     * Route key matched against incoming deeplinks; it must stay "inbox_customer_web".
     */
    override val destination: String
        get() = "inbox_customer_web"

    /**
     * Throws if no fragment is passed; state loss is allowed, so navigation can still run after
     * the host state is saved.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: BaseFragment?) {
        navigateTo(
            appLink = appLink,
            fragment = requireNotNull(fragment),
            options = NavigationOptions(
                allowStateLoss = true,
            ),
        )
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment? {
        // The page URL is the inbox path from the build flags, resolved against the web base URL.
        val uri = resolveUrl(
            baseUrl = CraftsmenPlugin.pluginContext.BuildFlags.hosts.webBaseUrl,
            relativeUrl = CraftsmenPlugin.pluginContext.BuildFlags.ReviewMetaHelper.websiteLinks.inboxCustomerWebView,
        )

        val args = PluginWebFragment.create(
            url = uri,
            pluginId = "plugin.craftsmen",
            targetClient = LinkTarget.INTERNAL_MAIN_WEBVIEW_CLIENT,
        )
        return InboxCustomerWebViewFragment().apply {
            arguments = args
        }
    }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: BaseFragment, options: NavOptions) =
        appLink.navigateTo(fragment, options, overrideStackType = null)

    /** The navigation options with state loss allowed: the craftsmen navigation has no such flag, so the defaults. */
    private fun NavigationOptions(allowStateLoss: Boolean): NavOptions = NavOptions()
}

/** [relativeUrl] as the path on [baseUrl] (as InboxCustomerScreen builds the same page's url). */
private fun resolveUrl(baseUrl: String, relativeUrl: String): String =
    Uri.parse(baseUrl).buildUpon().path(relativeUrl).build().toString()
