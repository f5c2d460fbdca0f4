package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.portal.feature.profilesoverview.ProfilesOverviewFragment

class ProfilesOverviewNavigationAction : AppLinkHandler3() {
    override val key = "profiles_web"

    /**
     * This always opens a new overview fragment with single-top launch set, whatever the link
     * carries.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        Log2.logInfo("ProfilesOverviewNavigationAction onMatching")
        appLink.navigateTo(ProfilesOverviewFragment(), NavigationOptions(shouldLaunchSingleTop = true))
    }
}
