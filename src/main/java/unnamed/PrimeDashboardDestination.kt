/*
 * Handles app links under the prime dashboard key: the fallback path builds a
 * PrimeDashboardFragment and passes it the link, and showing navigates the link to the given
 * fragment with animation override enabled.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.features.prime.dashboard.PrimeDashboardFragment

class PrimeDashboardDestination : AppLinkHandler() {

    private val route = "prime_dashboard"

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        val fragment = PrimeDashboardFragment()
        fragment.navigateWithAppLink(appLink)
        return fragment
    }

    override val key: String get() {
        return route
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // fragment must be non-null and a BaseC24Fragment, otherwise requireNotNull or the cast
        // throws.
        appLink.navigateTo(
            requireNotNull(fragment) as BaseC24Fragment,
            NavOptions(
                overrideAnimations = true
            )
        )
    }
}
