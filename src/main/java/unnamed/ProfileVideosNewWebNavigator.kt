/*
 * App-link handler for the key profile_videos_new_web that opens the given fragment through
 * navigateTo with options popping everything first. Its fallback fragment is an
 * IncludeNewVideoWebFragment whose arguments load the link's original URL in a web view.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.includenew.webview.IncludeNewVideoWebFragment

class ProfileVideosNewWebNavigator : AppLinkHandler3() {
    override val key: String = "profile_videos_new_web"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        navigateTo(
            appLink = appLink,
            fragment = requireNotNull(fragment),
            navOptions = NavOptions(
                shouldPopAll = true,
            ),
        )
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        return IncludeNewVideoWebFragment().apply {
            openInWebView(appLink)
        }
    }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: Fragment, navOptions: NavOptions) =
        appLink.navigateTo(fragment as BaseC24Fragment, navOptions, overrideStackType = null)
}
