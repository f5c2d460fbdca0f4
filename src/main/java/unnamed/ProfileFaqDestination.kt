/*
 * Handles the profile_faq app link by navigating to the supplied fragment, preceded by the
 * edit-profile screen for external links, and builds an FAQFragment as the fallback.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.faqs.FAQFragment
import androidx.fragment.app.Fragment

class ProfileFaqDestination : AppLinkHandler() {
    override val key = "profile_faq"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        val editProfileFragment = if (appLink.isExternalAppLink()) {
            CraftsmenPlugin.instance().component.fragmentFactory().editProfileFragment()
        } else {
            null
        }
        // Order matters: edit profile is added first so it sits below the single-top target. The
        // fragment must not be null, or requireNotNull throws.
        val fragmentsWithNavOptions = mutableListOf<Pair<Fragment, FragmentNavOptions>>()
        editProfileFragment?.let { navOption ->
            fragmentsWithNavOptions.add(navOption to FragmentNavOptions())
        }
        requireNotNull(fragment).let { navOption ->
            fragmentsWithNavOptions.add(navOption to FragmentNavOptions(shouldLaunchSingleTop = true))
        }
        // The helper below casts each fragment to BaseC24Fragment, so any other type fails with
        // ClassCastException.
        appLink.navigateToFragments(fragmentsWithNavOptions)
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        // The fallback receives the same app link through navigateWithAppLink.
        return FAQFragment().also { fragment ->
            fragment.navigateWithAppLink(appLink)
        }
    }

    // The craftsmen AppLink.navigateToFragments (NavigationMediator.kt) for the plain fragments listed above
    // (craftsmen screens).
    private fun AppLink<*>.navigateToFragments(fragments: List<Pair<Fragment, FragmentNavOptions>>) =
        navigateToFragments(fragments.map { (screen, options) -> (screen as BaseC24Fragment) to options }, false)
}
