/*
 * Navigation handler for the settings link. It logs the request and shows the link's banner on the
 * given fragment, using fast fade animations and single-top launch. It also builds a profile
 * settings fragment as a fallback.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.mover.features.profile.settings.ProfileSettingsFragment

class ProfileSettingsMediator : AppLinkHandler() {
    override val key: String = "settings"

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: Fragment?
    ) {
        // The class name is capped at 23 characters, the Android log tag limit.
        val simpleName = ProfileSettingsMediator::class.java.simpleName.take(23)
        AppLogger.log(simpleName, "NavigationMediator -> open ProfileSettingsFragment")
        // Fails with IllegalArgumentException when no fragment is passed.
        showBannerForLink(
            appLink = appLink,
            fragment = requireNotNull(fragment),
            navOptions = NavigationOptions(
                enterAnim = R.anim.fade_in_fast,
                exitAnim = R.anim.fade_out_fast,
                shouldLaunchSingleTop = true
            )
        )
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment =
        ProfileSettingsFragment().apply {
            // only a title present in the app link replaces the fragment's own one
            appLink.config?.presentation?.title?.let { fragmentTitle = it }
        }

    // The mover's AppLink.showBannerForLink (MoverNavigation.kt), in the call form used above.
    private fun showBannerForLink(appLink: AppLink<*>, fragment: Fragment, navOptions: NavigationOptions) =
        appLink.showBannerForLink(fragment, navOptions)
}
