/*
 * Handles the app link keyed "inbox_archived": the fallback is an InboxArchivedFragment that
 * navigates with the link, and a shown fragment is passed to the link's navigateTo without a stack
 * type override.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.InboxArchivedFragment

import androidx.fragment.app.Fragment

class InboxArchivedDeepLink : AppLinkHandler() {
    override val key: String = "inbox_archived"

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        return InboxArchivedFragment().apply { navigateWithAppLink(appLink) }
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // requireNotNull throws IllegalArgumentException when no fragment is given, and the helper
        // then casts the fragment to BaseC24Fragment.
        navigateTo(appLink, requireNotNull(fragment))
    }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: Fragment) =
        appLink.navigateTo(fragment as BaseC24Fragment, overrideStackType = null)
}
