package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.LessonsWebViewFragment

class MessengerWebLinkHandler : AppLinkHandler() {
    override val key: String = "messenger_web"

    /**
     * The fallback opens the messenger web screen, with the link's original URL passed as web view
     * arguments.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): ScreenFragment {
        return MessengerWebFragment().apply {
            setScreenArguments(LessonsWebViewFragment.createArguments(appLink.originalUrl))
        }
    }

    override fun showFragment(appLink: AppLink<*>, fragment: ScreenFragment?) {
        // requireNotNull throws IllegalArgumentException when fragment is null. External links
        // force the JOBS tab; other links leave the tab unforced.
        navigateToLessons(
            appLink = appLink,
            fragment = requireNotNull(fragment),
            navOptions = NavigationOptions(launchSingleTop = true),
            fromOrigin = false,
            clearStack = false,
            forcedTab = if (isExternalLink(appLink)) {
                BottomNavTab.JOBS
            } else {
                null
            },
        )
    }

    // The lessons AppLink.navigateToLessons (LessonsAppLink.kt) in the call form used above:
    // fromOrigin is its internal flag, clearStack pops the whole back stack first, forcedTab
    // replaces the link's own stack.
    private fun navigateToLessons(
        appLink: AppLink<*>,
        fragment: ScreenFragment,
        navOptions: NavOptions,
        fromOrigin: Boolean,
        clearStack: Boolean,
        forcedTab: BottomNavTab?,
    ) = appLink.navigateToLessons(
        fragment as BaseC24Fragment,
        if (clearStack) navOptions.copy(shouldPopAll = true) else navOptions,
        internal = fromOrigin,
        suggestedStackType = forcedTab,
    )

    /** [NavOptions] under the parameter name this handler passes. */
    private fun NavigationOptions(launchSingleTop: Boolean) = NavOptions(shouldLaunchSingleTop = launchSingleTop)
}
