package unnamed

import de.talrato.profis.partner.plugin.portal.feature.profilesoverview.ProfilesOverviewFragment

class ProfilesAppLinkHandler : AppLinkHandler() {
    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment =
        ProfilesOverviewFragment()

    override val route: String = "profiles"

    override fun showFragment(appLink: AppLink<*>, newFragment: BaseFragment?) {
        // Throws IllegalArgumentException when no fragment is given, instead of opening nothing.
        appLink.openFragment(requireNotNull(newFragment))
    }
}
