package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.widget.WidgetFragment

class ProfileWidgetLink : AppLinkHandler.SuccessAppLinkHandler() {
	override val key: String = "profile_widget"

	/**
	 * The fallback gets the link, so the widget screen can act on it.
	 */
	override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
		val fragment = WidgetFragment()
		fragment.navigateWithAppLink(appLink)
		return fragment
	}

	override fun showFragment(appLink: AppLink<*>, fallbackFragment: Fragment?) {
		// The partner lead screen is only added for external links, ahead of the widget.
		val partnerLeadFragment = if (appLink.isExternalAppLink()) {
			CraftsmenPlugin.original().fragmentFactories.partnerLead().createFragment()
		} else null

		navigateToFragments(
			appLink = appLink,
			destinations = buildList {
				if (partnerLeadFragment != null) {
					add(partnerLeadFragment to NavOptions())
				}
				// Throws IllegalArgumentException when no fallback fragment is passed.
				add(requireNotNull(fallbackFragment) to NavOptions(
					navigateToAsRoot = true
				))
			}
		)
	}

	// The craftsmen screens under the names read above: the screen an external link opens below the widget is the
	// profile overview, the parent screen CertificatesAppLink and ProfileTemplatesRoute put below their pages.
	private fun CraftsmenPlugin.Companion.original() = featureRegistry
	private val CraftsmenPlugin.FeatureRegistry.fragmentFactories get() = navigationItems
	private fun CraftsmenPlugin.NavigationItems.partnerLead() = parentScreen()

	// The craftsmen AppLink.navigateToFragments (NavigationMediator.kt), in the call form used above.
	private fun navigateToFragments(appLink: AppLink<*>, destinations: List<Pair<Fragment, NavOptions>>) =
		appLink.navigateToFragments(destinations.map { (fragment, options) -> (fragment as BaseC24Fragment) to options })
}
