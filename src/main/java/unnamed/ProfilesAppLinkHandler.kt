/*
 * Routes app links keyed "profiles". It opens the supplied fragment through the link and falls
 * back to a ProfilesOverviewFragment.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.portal.feature.profilesoverview.ProfilesOverviewFragment

class ProfilesAppLinkHandler : AppLinkHandler() {
    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment =
        ProfilesOverviewFragment()

    override val key: String = "profiles"

    override fun showFragment(appLink: AppLink<*>, newFragment: Fragment?) {
        // Throws if newFragment is null or is not a BaseC24Fragment.
        appLink.openFragment(requireNotNull(newFragment) as BaseC24Fragment)
    }
}
