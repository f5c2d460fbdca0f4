package unnamed

import de.talrato.profis.partner.plugin.portal.feature.profilesoverview.ProfilesOverviewFragment

class ProfilesOverviewNavigationAction : AppLinkHandler3() {
    override val path = "profiles_web"

    /**
     * This always opens a new overview fragment with single-top launch set, whatever the link
     * carries.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment) {
        Log2.logInfo("ProfilesOverviewNavigationAction onMatching")
        appLink.navigateTo(ProfilesOverviewFragment(), NavigationOptions(shouldLaunchSingleTop = true))
    }
}
