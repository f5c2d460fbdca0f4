/*
 * An app link handler for "profile_reviews_overview" that navigates to the fragment it is given.
 * For external sources, it navigates to a list with the home fragment placed first instead. The
 * fallback builds a ReviewOverviewFragment and hands it, with the link, to navigateWithAppLink.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.reviewoverview.ReviewOverviewFragment

/**
 * Opens the review overview of the profile.
 */
class ProfileReviewsLink : AppLinkHandler() {

    override val key: String = "profile_reviews_overview"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        val listOfFragments = mutableListOf<Pair<BaseFragment, NavigationOptions?>>()
        // For external sources, the home fragment goes first with default options when the
        // provider returns one; otherwise only the passed fragment is listed.
        if (isExternalSource(appLink)) {
            CraftsmenPlugin
                .pluginContext
                .portalContext
                .navigationProvider.getHomeFragment()
                ?.let { homeFragment -> listOfFragments.add(homeFragment to NavigationOptions()) }
        }

        // requireNotNull throws when no fragment is passed, and the cast throws for a fragment
        // that is not a BaseFragment; this entry launches single top.
        listOfFragments.add(requireNotNull(fragment) as BaseFragment to NavigationOptions(shouldLaunchSingleTop = true))
        navigateToFragments(
            appLink = appLink,
            fragments = listOfFragments.toList()
        )
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        return ReviewOverviewFragment()
            .apply { navigateWithAppLink(this@apply, appLink) }
    }

    // The craftsmen AppLink.navigateToFragments (NavigationMediator.kt), in the call form used above; no options = defaults.
    private fun navigateToFragments(appLink: AppLink<*>, fragments: List<Pair<BaseFragment, NavigationOptions?>>) =
        appLink.navigateToFragments(fragments.map { (fragment, options) -> fragment to (options ?: NavigationOptions()) })
}
