package unnamed

import de.talrato.profis.partner.plugin.lessons.features.example.ExampleFragment

class ExampleAppLinkHandler : AppLinkHandler3() {
    override val route = "example"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment = ExampleFragment()

    /**
     * fragment must be non-null; the single-top launch avoids stacking a copy of the top
     * destination.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        navigateToLessons(
            appLink = appLink,
            fragment = requireNotNull(fragment),
            navOptions = NavOptions(shouldLaunchSingleTop = true),
        )
    }
}
