/*
 * Serves the profile_overview_web route. Its fallback is a ProfileOverviewWebFragment that opens
 * the incoming link in a web view, and it navigates to that fragment with single-top launch.
 */
package unnamed

// The link parameter type of AppLinkBaseFragment's getFallback / navigateToFallback.
import unnamed.AppLink as ManofactureState

import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.webview.ProfileOverviewWebFragment

class ProfileOverviewWebDeepLink : AppLinkBaseFragment() {
    override val route: String = ROUTE

    override fun getFallback(
        appLink: ManofactureState<*>,
    ): BaseFragment = ProfileOverviewWebFragment().apply {
        openInWebView(appLink)
    }

    /**
     * requireNotNull throws IllegalArgumentException if no fallback fragment is passed in.
     */
    override fun navigateToFallback(
        appLink: ManofactureState<*>,
        fallback: BaseFragment?
    ) = navigateTo(
        appLink,
        requireNotNull(fallback),
        NavOptions(
            shouldLaunchSingleTop = true
        )
    )

    private companion object {
        const val ROUTE = "profile_overview_web"
    }
}
