/*
 * App-link route keyed profile_videos_new that opens the include-new-video screen, navigating
 * single-top with no stack type override.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.includenew.IncludeNewVideoFragment

class ProfileVideosNewRoute() : AppLinkHandler3() {
    /**
     * The fragment must be non-null and a BaseC24Fragment; otherwise requireNotNull or the cast
     * throws.
     */
    override fun showFragment(applink: AppLink<*>, fragment: Fragment?) {
        applink.navigateTo(requireNotNull(fragment) as BaseC24Fragment, NavigationOptions(shouldLaunchSingleTop = true), overrideStackType = null)
    }

    public override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        val fragment = IncludeNewVideoFragment()
        navigateWithAppLink(fragment, appLink)
        return fragment
    }

    public override val key: String get() {
        return "profile_videos_new"
    }
}
