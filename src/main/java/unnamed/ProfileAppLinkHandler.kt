/*
 * Handles app links keyed "profile" by creating profile web fragments for the profile navigation
 * stack. The fallback fragment loads either the configured profile overview page or the link's own
 * URL, and showFragment pushes the given fragment with single-top navigation.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.features.profile.ProfileWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileAppLinkHandler : WebviewAppLinkHandler() {

    override val key = "profile"

    override fun createFragment(): SingleScreenWebviewFragment = ProfileWebFragment()

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        val uri = Uri.parse(appLink.url)
        // Only this exact path is replaced by the configured overview page; any other path is
        // loaded as given.
        val android = if (uri.path == "/sp/native/stack/profile") {
            ProfileWebFragment().also {
                val webConfig = EventsPlugin.configuration.webConfig
                // Trailing slashes are trimmed from the base URL before the configured
                // "profile_overview" path is appended.
                SingleScreenWebviewFragment.openUrl(
                    t = it,
                    url = webConfig.environment.baseUrl.trimEnd('/') + webConfig.settings.config.paths["profile_overview"].toString()
                )
            }
        } else {
            ProfileWebFragment().also { SingleScreenWebviewFragment.openUrl(t = it, url = appLink.url) }
        }

        return android
    }

    override fun showFragment(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment?) {

        // requireNotNull throws when no fragment is given; openFragment then casts it to
        // BaseContentFragment.
        openFragment(
            appLink,
            requireNotNull(fragment),
            navigationStack = StackType.PROFILE,
            navOptions = FragmentNavigationOptions(launchSingleTop = true)
        )
    }

    // The events AppLink.openFragment (EventsNavigation.kt), in the call form used above.
    private fun openFragment(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment, navigationStack: StackType, navOptions: NavOptions) =
        appLink.openFragment(fragment as BaseContentFragment, navOptions, stackType = navigationStack)
}
