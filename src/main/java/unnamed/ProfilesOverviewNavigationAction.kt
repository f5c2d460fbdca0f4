package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.portal.feature.profilesoverview.web.ProfilesOverviewWebFragment

class ProfilesOverviewNavigationAction : AppLinkHandler3() {
    override val key = "profiles_web"

    /**
     * This always opens a new overview page (the profiles web page, its profiles_web key's screen) with
     * single-top launch set, whatever the link carries.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        Log2.logInfo("ProfilesOverviewNavigationAction onMatching")
        appLink.navigateTo(ProfilesOverviewWebFragment(), NavigationOptions(shouldLaunchSingleTop = true))
    }
}
