/*
 * Deep-link handler for the route profile_overview that shows a given fragment single-top or
 * builds an OverviewFragment from the link.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment

/**
 * Profile overview deep-link navigation.
 */
class ProfileOverviewDeepLink : AppLinkHandler3() {
	val route: String = "profile_overview"

	override val key: String get() = route

	override fun showFragment(appLink: AppLink<*>, v: Fragment?) {
		// A null fragment throws IllegalArgumentException, and a non-BaseC24Fragment fails the
		// cast below.
		requireNotNull(v)
		appLink.navigateTo(
			overrideStackType = null,
			fragment = v as BaseC24Fragment,
			navOptions = NavigationOptions(
				shouldLaunchSingleTop = true
			)
		)
	}

	override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
		return OverviewFragment().apply {
			navigateWithAppLink(this, appLink)
			// Only the key's presence in the URL query matters, not its value.
			shouldOpenHappinessGuaranteeOverlay = UrlUtils
				.parseQuery(appLink.url)
				.containsKey("open_happiness_guarantee_overlay")
		}
	}
}
