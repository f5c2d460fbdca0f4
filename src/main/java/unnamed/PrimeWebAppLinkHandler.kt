/*
 * Handles the prime_web app link: navigates single-top to the given fragment, and can build a
 * fallback PrimeAreaWebFragment that calls openInWebView with the link.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.features.prime.PrimeAreaWebFragment

class PrimeWebAppLinkHandler : AppLinkHandler() {
    override val key = "prime_web"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // Throws when fragment is null or not a BaseC24Fragment.
        appLink.navigateTo(
            requireNotNull(fragment) as BaseC24Fragment,
            NavOptions(
                shouldLaunchSingleTop = true
            )
        )
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        return PrimeAreaWebFragment().apply {
            openInWebView(appLink)
        }
    }
}
