/*
 * Deep-link destination for the inbox_quoted key. A given fragment is navigated to through the
 * AppLink, and the fallback is a new InboxQuotedFragment that navigates with the link itself.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.InboxQuotedFragment
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

class InboxQuotedDestination(
) : AppLinkHandler3() {

    override val key = "inbox_quoted"

    override fun showFragment(deepLink: AppLink<*>, fragment: BaseC24Fragment?) {
        // requireNotNull throws IllegalArgumentException on a null fragment, so callers must pass
        // one here.
        navigateTo(fragment = requireNotNull(fragment), deeplink = deepLink)
    }

    override fun createFallbackFragment(deepLink: AppLink<*>): BaseFragment =
        InboxQuotedFragment().apply { navigateWithAppLink(appLink = deepLink) }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun navigateTo(fragment: BaseC24Fragment, deeplink: AppLink<*>) =
        deeplink.navigateTo(fragment, overrideStackType = null)
}
