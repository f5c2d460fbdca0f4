/*
 * Handles app links keyed "example" by opening ExampleFragment through the lessons navigation as a
 * single-top destination.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.lessons.features.example.ExampleFragment

class ExampleAppLinkHandler : AppLinkHandler3() {
    override val key = "example"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment = ExampleFragment()

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // requireNotNull throws IllegalArgumentException when no fragment is given, and the cast
        // throws if the fragment is not a BaseC24Fragment.
        navigateToLessons(
            appLink = appLink,
            fragment = requireNotNull(fragment) as BaseC24Fragment,
            navOptions = NavOptions(shouldLaunchSingleTop = true),
        )
    }
}
